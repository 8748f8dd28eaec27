package com.belrorix.camerakit.internal;

/** The size of a request's input image. */
public final class SizeResolver {
    private SizeResolver() {
    }

    public static ImageSize resolve(ProcessingRequest request) {
        if (request instanceof BitmapRequest) {
            return new ImageSize(((BitmapRequest) request).bitmap.getWidth(), ((BitmapRequest) request).bitmap.getHeight());
        }
        if (request instanceof ImageRequest) {
            return new ImageSize(((ImageRequest) request).image.getWidth(), ((ImageRequest) request).image.getHeight());
        }
        throw new UnrecognizedValueException();
    }
}
