/*
 * Format error raised when the requested fps is missing from the selected format's frame rate
 * ranges.
 */
package com.quavebex.cameo.camera

class FpsNotContainedInFormatError(fps: Int) : CameraError(
    "format", "invalid-fps",
    "The given FPS were not valid for the currently selected format. " +
        "Make sure you select a format which `frameRateRanges` includes $fps FPS!"
)
