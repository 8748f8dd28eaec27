/*
 * Stateless camera action used through the shared INSTANCE. The only behavior it defines itself is
 * a fixed toString name.
 */
package com.belrorix.camerakit.internal;

public final class ToggleCameraButton extends CameraAction {
    public static final ToggleCameraButton INSTANCE = new ToggleCameraButton();

    public ToggleCameraButton() {
        super(0);
    }

    @Override
    public final String toString() {
        return "ToggleCameraButton";
    }
}
