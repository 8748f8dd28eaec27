package com.belrorix.camerakit.internal;

/** An action dispatched through a DispatchContext. */
public interface DispatchAction {
    void dispatchTo(DispatchContext dispatcher);
}
