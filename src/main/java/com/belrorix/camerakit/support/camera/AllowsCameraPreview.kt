package com.belrorix.camerakit.support.camera

/**
 * A camera source whose preview is started (front or back camera) and stopped.
 */
interface AllowsCameraPreview {
    fun startPreview(facingFront: Boolean)

    fun stopPreview()
}
