package com.belrorix.camerakit.internal;

import android.net.Uri;

/** A media source: the media at a URI. */
public final class MediaSource {
    public final Uri uri;

    public MediaSource(Uri uri) {
        this.uri = uri;
    }
}
