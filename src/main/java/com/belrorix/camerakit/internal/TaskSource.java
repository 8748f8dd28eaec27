/*
 * Wraps a shared event stream as a StreamSource: toObservable adapts this source, and getDefaults
 * subscribes with no-op handlers and returns the handle.
 */
package com.belrorix.camerakit.internal;

public final class TaskSource implements StreamSource {
   public final EventStream source;

   public TaskSource(SharedEventStream events) {
      this.source = events;
   }

   @Override
   public final EventStream toObservable() {
      return StreamSources.asStream(this);
   }

   @Override
   public final StreamHandle getDefaults() {
      return this.source.subscribe(NoOps.ignoreValue, NoOps.ignoreError, NoOps.ignoreComplete);
   }
}
