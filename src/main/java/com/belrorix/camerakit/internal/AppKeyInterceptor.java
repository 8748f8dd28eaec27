package com.belrorix.camerakit.internal;

/** The interceptor that puts the app's key on calls (its instance is shared by SharedInstances). */
public final class AppKeyInterceptor {}
