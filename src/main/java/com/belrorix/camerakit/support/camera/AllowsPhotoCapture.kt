package com.belrorix.camerakit.support.camera

import android.graphics.Bitmap
import com.belrorix.camerakit.common.Consumer

/**
 * A camera source that takes a photo and hands it over as a bitmap.
 */
interface AllowsPhotoCapture {
    fun takePhoto(onAvailable: Consumer<Bitmap>)
}
