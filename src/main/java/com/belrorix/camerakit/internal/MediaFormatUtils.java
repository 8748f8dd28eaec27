/*
 * Copies an integer into a MediaFormat only when it is not -1, so -1 leaves the key unset rather
 * than storing -1.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaFormat;

public abstract class MediaFormatUtils {

    public static void setIntegerIfSet(MediaFormat format, String key, int value) {
        if (value != -1) {
            format.setInteger(key, value);
        }
    }
}
