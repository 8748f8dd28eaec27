/*
 * Builds a deferred progress stream from a list of values. A ProgressInitializer is wrapped in a
 * SynchronizedLazy, and each time the stream's supplier runs it returns that lazy holder's
 * ProgressSource.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;

public abstract class ProgressFlows {

  public static final DeferredStream toProgressFlow(ArrayList progressValues) {
    ProgressInitializer progressType = new ProgressInitializer(progressValues);

    LazyValue progressState = new SynchronizedLazy(
        progressType,
        null
    );


    return EventStream.defer(
        (StreamSupplier) () -> {
          return getProgressValue(
              progressState
          );
        }
    );
  }

  public static final ProgressSource getProgressValue(LazyValue state) {
    ArgChecks.checkParameter(
        state,
        "$progress"
    );
    // Reads the shared lazy holder on every call rather than caching its value here.
    return (ProgressSource) state.getValue();
  }
}
