/*
 * Capture error reporting a photo whose format differs from the expected value.
 */
package com.quavebex.cameo.camera

class InvalidFormatError(format: Int) : CameraError(
    "capture",
    "invalid-photo-format",
    "The Photo has an invalid format! Expected 35, actual: $format"
)
