/*
 * Photo state that holds a non-null Bitmap. Its equality, hash code and text form are all
 * delegated to that bitmap, so two states are equal exactly when Checks.areEqual considers their
 * bitmaps equal.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;

public final class WithBitmap extends PhotoState {
    public final Bitmap bitmap;

    public WithBitmap(Bitmap bitmap) {
        super(0);
        // The bitmap is checked at construction, so hashCode can call it later without testing for
        // null.
        Checks.checkParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof WithBitmap) && Checks.areEqual(this.bitmap, ((WithBitmap) obj).bitmap));
    }

    @Override
    public final int hashCode() {
        return this.bitmap.hashCode();
    }

    @Override
    public final String toString() {
        return "WithBitmap(bitmap=" + this.bitmap + ')';
    }
}
