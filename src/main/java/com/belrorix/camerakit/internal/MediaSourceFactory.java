package com.belrorix.camerakit.internal;

import android.net.Uri;

/** Makes a media source for a URI. */
public interface MediaSourceFactory {
    MediaSource createMediaSource(Uri uri);
}
