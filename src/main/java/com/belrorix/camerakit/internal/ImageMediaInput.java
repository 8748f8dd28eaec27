package com.belrorix.camerakit.internal;

import android.net.Uri;

/** An image given to a lens: its URI, size and rotation. */
public class ImageMediaInput {
    public final Uri uri;
    public final int height;
    public final int width;
    public final Rotation rotation;

    public ImageMediaInput(Uri uri, int height, int width, Rotation rotation) {
        this.uri = uri;
        this.height = height;
        this.width = width;
        this.rotation = rotation;
    }
}
