package com.belrorix.camerakit.internal;

/** String joining. */
public abstract class TextJoin {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
