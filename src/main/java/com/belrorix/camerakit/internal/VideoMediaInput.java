package com.belrorix.camerakit.internal;

import android.net.Uri;

/** A video given to a lens: its URI and rotation. */
public final class VideoMediaInput {
    public final Uri uri;
    public final Rotation rotation;

    public VideoMediaInput(Uri uri, Rotation rotation) {
        this.uri = uri;
        this.rotation = rotation;
    }
}
