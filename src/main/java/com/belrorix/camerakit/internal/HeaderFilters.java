package com.belrorix.camerakit.internal;

public abstract class HeaderFilters {
    static final ResponseFilter AUTH = new ResponseFilter("auth");
    static final ResponseFilter HEADER = new ResponseFilter("header");
    static final ResponseFilter COOKIE = new ResponseFilter("cookie");

    public static final ResponseFilter authFilter() {
        return AUTH;
    }

    public static final ResponseFilter headerFilter() {
        return HEADER;
    }

    public static final ResponseFilter cookieFilter() {
        return COOKIE;
    }
}
