package com.belrorix.camerakit.internal;

import android.net.Uri;

import java.util.List;

/** An image with faces given to a lens: the image and its faces' bounds in pixels. */
public final class FaceImageMediaInput extends ImageMediaInput {
    public final List<FaceBounds> faces;

    public FaceImageMediaInput(Uri uri, int height, int width, Rotation rotation, List<FaceBounds> faces) {
        super(uri, height, width, rotation);
        this.faces = faces;
    }
}
