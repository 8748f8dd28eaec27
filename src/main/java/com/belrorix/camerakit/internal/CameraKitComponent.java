package com.belrorix.camerakit.internal;

/** The parent component: the providers of the camera session and of the lens core. */
public class CameraKitComponent implements ComponentGraph, LensGraph {
    public final kn4 cameraSessionProvider;
    public final kn4 lensCoreProvider;

    public CameraKitComponent(kn4 cameraSessionProvider, kn4 lensCoreProvider) {
        this.cameraSessionProvider = cameraSessionProvider;
        this.lensCoreProvider = lensCoreProvider;
    }
}
