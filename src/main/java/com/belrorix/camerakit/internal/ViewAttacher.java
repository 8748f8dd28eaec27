package com.belrorix.camerakit.internal;

/** Attaches something to each view of a stream; releasing the result detaches it. */
public interface ViewAttacher {
    Releasable attach(EventStream views);
}
