package com.belrorix.camerakit.internal;

/** The cookie jar that keeps no cookies. */
public final class NoCookies implements CookieJar {
    public static final NoCookies INSTANCE = new NoCookies();
}
