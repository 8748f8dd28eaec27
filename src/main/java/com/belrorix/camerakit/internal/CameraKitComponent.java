package com.belrorix.camerakit.internal;

import android.content.Context;

/** The parent component: the providers of the camera session and of the lens core. */
public class CameraKitComponent implements ComponentGraph, LensGraph, ParentComponent {
    public final kn4 cameraSessionProvider;
    public final kn4 lensCoreProvider;

    public CameraKitComponent(kn4 cameraSessionProvider, kn4 lensCoreProvider) {
        this.cameraSessionProvider = cameraSessionProvider;
        this.lensCoreProvider = lensCoreProvider;
    }

    /**
     * What the lenses graphs of this component read from it (LensesComponentImpl, its
     * SessionStateProvider and Parent*Source providers), set by whoever builds the component.
     */
    public Context context;
    public kn4 sharedServiceProvider;
    public kn4 cameraConfigProvider;
    public kn4 eventReporterProvider;
    public kn4 contentProvider;
    public kn4 storageProvider;
    public kn4 executorProvider;
    public kn4 cacheConfigProvider;
    public kn4 schedulerProvider;
    public kn4 metricsProvider;
    public kn4 assetProvider;
    public kn4 networkProvider;
    public kn4 loggerProvider;
    public kn4 remoteProvider;
    public kn4 trackerProvider;
    public kn4 clockProvider;
    public kn4 settingsProvider;
    public kn4 audioProvider;
    public kn4 touchProvider;
    public kn4 gestureProvider;
    public kn4 displayProvider;
    public kn4 permissionProvider;
    public kn4 cameraProvider;
    public kn4 flagProvider;
}
