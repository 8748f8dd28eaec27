package com.belrorix.camerakit.internal;

import android.media.Image;

/** A processing request for a camera Image. */
public final class ImageRequest extends ProcessingRequest {
    public final Image image;

    public ImageRequest(Image image, Rectangle crop, int rotation, int orientation, boolean mirrored, ImageSize outputSize,
            boolean needsSizeMapping, Object metadata) {
        super(crop, rotation, orientation, mirrored, outputSize, needsSizeMapping, metadata);
        this.image = image;
    }
}
