package com.belrorix.camerakit.internal;

/** An image handed to an image operation (the processing requests are such inputs). */
public interface ImageInput {
}
