/*
 * Provides the camera session on each get by reading the cameraSessionProvider of the held
 * component, cast to CameraKitComponent, and passing the value through
 * DaggerChecks.requireProvided.
 */
package com.belrorix.camerakit.internal;

public final class CameraSessionProvider implements DependencyProvider {

    public final CameraKitGraph sessionComponent;

    public CameraSessionProvider(CameraKitGraph sessionComponent) {
        this.sessionComponent = sessionComponent;
    }

    @Override
    public final Object get() {
        return (CameraSession) DaggerChecks.requireProvided((CameraSession) ((CameraKitComponent) sessionComponent).cameraSessionProvider.get());
    }
}
