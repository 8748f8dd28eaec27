package com.belrorix.camerakit.support.camera

import java.io.Closeable

/**
 * A camera source whose flash can be turned on; closing the result turns it off.
 */
interface AllowsCameraFlash {
    fun enableCameraFlash(): Closeable
}
