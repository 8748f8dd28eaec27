package com.belrorix.camerakit.support.camera

import android.util.Size

/**
 * A camera source that can focus and meter on a point of a preview of [previewSize].
 */
interface AllowsCameraFocus {
    fun focusAndMeterOn(x: Float, y: Float, previewSize: Size)
}
