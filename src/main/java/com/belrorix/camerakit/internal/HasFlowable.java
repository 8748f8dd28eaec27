package com.belrorix.camerakit.internal;

/** A stream that already provides its own flow (RxFlowable). */
public interface HasFlowable {
    RxFlowable b();
}
