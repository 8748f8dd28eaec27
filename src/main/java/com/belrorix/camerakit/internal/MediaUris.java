package com.belrorix.camerakit.internal;

import android.net.Uri;

/** A media item's URI from its string form. */
public abstract class MediaUris {
    public static Uri fromString(String uri) {
        return Uri.parse(uri);
    }
}
