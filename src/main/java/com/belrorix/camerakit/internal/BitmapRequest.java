package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;

/** A processing request for a bitmap the caller owns. */
public final class BitmapRequest extends ProcessingRequest {
    public final Bitmap bitmap;

    public BitmapRequest(Bitmap bitmap, Rectangle crop, int rotation, int orientation, boolean mirrored, ImageSize outputSize,
            boolean needsSizeMapping, Object metadata) {
        super(crop, rotation, orientation, mirrored, outputSize, needsSizeMapping, metadata);
        this.bitmap = bitmap;
    }
}
