/*
 * Base for stream operators that read from one upstream stream. A null upstream is rejected at
 * construction with a NullPointerException whose message is "source is null".
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public abstract class SourceOperator extends EventStream {

  public final EventStream source;

  public SourceOperator(EventStream upstream) {
    source = Objects.requireNonNull(
        upstream,
        "source is null"
    );
  }
}
