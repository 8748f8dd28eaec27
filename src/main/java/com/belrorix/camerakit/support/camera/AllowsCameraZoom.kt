package com.belrorix.camerakit.support.camera

/**
 * A camera source that zooms by a ratio of its current zoom.
 */
interface AllowsCameraZoom {
    fun zoomBy(ratio: Float)
}
