package com.belrorix.camerakit.internal;

/** Another name of RxJavaPlugins. */
public abstract class GlobalErrorHandler extends RxJavaPlugins {}
