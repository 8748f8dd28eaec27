package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;

/** A frame held as a Bitmap. */
public final class BitmapFrame implements Frame {
    public final Bitmap bitmap;

    public BitmapFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }
}
