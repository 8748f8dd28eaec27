package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

public abstract class Cookies {
    /** The Set-Cookie header values of the headers. */
    public static List parseAll(HttpUrl url, Headers headers) {
        List<String> cookies = new ArrayList<>();
        for (int i = 0; i + 1 < headers.namesAndValues.length; i += 2) {
            if ("Set-Cookie".equalsIgnoreCase(headers.namesAndValues[i])) {
                cookies.add(headers.namesAndValues[i + 1]);
            }
        }
        return cookies;
    }
}
