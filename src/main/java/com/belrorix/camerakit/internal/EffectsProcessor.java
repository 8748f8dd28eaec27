package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;

/** The lens effects' image work. */
public class EffectsProcessor {
    /** The crop of source, scaled to size (a new bitmap). */
    public static Bitmap cropAndScale(Bitmap source, Rectangle crop, ImageSize size) {
        Bitmap cropped = Bitmap.createBitmap(source, Math.round(crop.left), Math.round(crop.top), crop.width, crop.height);
        Bitmap scaled = Bitmap.createScaledBitmap(cropped, size.width, size.height, true);
        if (cropped != source && cropped != scaled) {
            cropped.recycle();
        }
        return scaled;
    }
}
