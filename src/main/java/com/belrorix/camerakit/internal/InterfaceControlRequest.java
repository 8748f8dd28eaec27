package com.belrorix.camerakit.internal;

/** A lens's request to show an interface control. */
public final class InterfaceControlRequest implements InterfaceRequest {
    public final InterfaceControl interfaceControl;

    public InterfaceControlRequest(InterfaceControl interfaceControl) {
        this.interfaceControl = interfaceControl;
    }
}
