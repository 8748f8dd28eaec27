package com.belrorix.camerakit.internal;

import android.media.Image;

/** A frame held as a media Image. */
public final class ImageFrame implements Frame {
    public final Image image;

    public ImageFrame(Image image) {
        this.image = image;
    }

    public final Image getImage() {
        return image;
    }
}
