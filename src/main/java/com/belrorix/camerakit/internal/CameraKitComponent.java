package com.belrorix.camerakit.internal;

import android.content.Context;

/** The parent component: the providers of the camera session and of the lens core. */
public class CameraKitComponent implements ComponentGraph, LensGraph, ParentComponent {
    public final GraphProvider cameraSessionProvider;
    public final GraphProvider lensCoreProvider;

    public CameraKitComponent(GraphProvider cameraSessionProvider, GraphProvider lensCoreProvider) {
        this.cameraSessionProvider = cameraSessionProvider;
        this.lensCoreProvider = lensCoreProvider;
    }

    /**
     * What the lenses graphs of this component read from it (LensesComponentImpl, its
     * SessionStateProvider and Parent*Source providers), set by whoever builds the component.
     */
    public Context context;
    public GraphProvider sharedServiceProvider;
    public GraphProvider cameraConfigProvider;
    public GraphProvider eventReporterProvider;
    public GraphProvider contentProvider;
    public GraphProvider storageProvider;
    public GraphProvider executorProvider;
    public GraphProvider cacheConfigProvider;
    public GraphProvider schedulerProvider;
    public GraphProvider metricsProvider;
    public GraphProvider assetProvider;
    public GraphProvider networkProvider;
    public GraphProvider loggerProvider;
    public GraphProvider remoteProvider;
    public GraphProvider trackerProvider;
    public GraphProvider clockProvider;
    public GraphProvider settingsProvider;
    public GraphProvider audioProvider;
    public GraphProvider touchProvider;
    public GraphProvider gestureProvider;
    public GraphProvider displayProvider;
    public GraphProvider permissionProvider;
    public GraphProvider cameraProvider;
    public GraphProvider flagProvider;
}
