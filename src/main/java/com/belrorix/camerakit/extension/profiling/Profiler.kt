package com.belrorix.camerakit.extension.profiling

import android.graphics.Bitmap
import android.media.Image

/**
 * Reports how long the processing of frames takes, to extensions that enable it.
 */
interface Profiler {

    interface Configuration

    sealed class Event {
        sealed class ImageFrameProcessed : Event() {
            class WithBitmap(val bitmap: Bitmap, val latencyMillis: Long, val timestampMillis: Long) : ImageFrameProcessed()

            class WithImage(val image: Image, val latencyMillis: Long, val timestampMillis: Long) : ImageFrameProcessed()
        }
    }
}
