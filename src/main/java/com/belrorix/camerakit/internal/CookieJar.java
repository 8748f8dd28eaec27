package com.belrorix.camerakit.internal;

/** Where response cookies go; {@link NoCookies#INSTANCE} keeps none. */
public interface CookieJar {}
