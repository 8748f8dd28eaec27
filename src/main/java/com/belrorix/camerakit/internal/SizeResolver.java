package com.belrorix.camerakit.internal;

/** The size of a request's input image. */
public final class SizeResolver {
    private SizeResolver() {
    }

    public static Size resolve(ProcessingRequest request) {
        if (request instanceof BitmapRequest) {
            return new Size(((BitmapRequest) request).bitmap.getWidth(), ((BitmapRequest) request).bitmap.getHeight());
        }
        if (request instanceof ImageRequest) {
            return new Size(((ImageRequest) request).image.getWidth(), ((ImageRequest) request).image.getHeight());
        }
        throw new UnrecognizedValueException();
    }
}
