package com.belrorix.camerakit.internal;

/** State a lens cache's dispatch relay is told of. */
public enum DispatchState {
    PENDING
}
