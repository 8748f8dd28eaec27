// Stand-in for the camera SDK's CameraX support (com.belrorix.camerakit.support.camerax, which no
// registry serves): a plain camera device. While its preview runs it hands the attached processor
// frames of a generated image (a colour per facing, a square sized by the zoom, a dot where it last
// focused); a photo is the current frame; flash, focus, zoom and facing are recorded.
package com.belrorix.camerakit.support.camerax

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.Size
import androidx.lifecycle.LifecycleOwner
import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.Source
import com.belrorix.camerakit.common.Consumer
import com.belrorix.camerakit.internal.BitmapFrame
import com.belrorix.camerakit.support.camera.AllowsCameraFlash
import com.belrorix.camerakit.support.camera.AllowsCameraFocus
import com.belrorix.camerakit.support.camera.AllowsCameraPreview
import com.belrorix.camerakit.support.camera.AllowsCameraZoom
import com.belrorix.camerakit.support.camera.AllowsPhotoCapture
import java.io.Closeable
import java.io.File
import java.util.concurrent.ExecutorService

class CameraXImageProcessorSource(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val executorService: ExecutorService,
    private val videoOutputDirectory: File,
) : Source<ImageProcessor>, AllowsCameraPreview, AllowsCameraFlash, AllowsCameraFocus, AllowsCameraZoom,
    AllowsPhotoCapture {

    /** The facing of the running preview; null while it is stopped. */
    @Volatile var previewFacingFront: Boolean? = null
        private set
    @Volatile var flashOn = false
        private set
    /** How many times the flash was turned on. */
    @Volatile var flashUses = 0
        private set
    /** The last focus point, as a fraction of the preview's size. */
    @Volatile var focusPoint: PointF? = null
        private set
    @Volatile var zoom = 1f
        private set

    private val handler = Handler(Looper.getMainLooper())
    private var processor: ImageProcessor? = null
    private var connection: Closeable? = null

    override fun attach(processor: ImageProcessor): Closeable {
        this.processor = processor
        connect()
        return Closeable {
            disconnect()
            this.processor = null
        }
    }

    override fun startPreview(facingFront: Boolean) {
        previewFacingFront = facingFront
        connect()
    }

    override fun stopPreview() {
        previewFacingFront = null
        disconnect()
    }

    override fun enableCameraFlash(): Closeable {
        flashOn = true
        flashUses++
        return Closeable { flashOn = false }
    }

    override fun focusAndMeterOn(x: Float, y: Float, previewSize: Size) {
        focusPoint = PointF(x / previewSize.width, y / previewSize.height)
    }

    override fun zoomBy(ratio: Float) {
        zoom = (zoom * ratio).coerceIn(1f, MAX_ZOOM)
    }

    override fun takePhoto(onAvailable: Consumer<Bitmap>) {
        val frame = currentFrame()
        executorService.execute { onAvailable.accept(frame) }
    }

    /** The image the camera sees now. */
    fun currentFrame(): Bitmap {
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(if (previewFacingFront == true) Color.rgb(40, 90, 160) else Color.rgb(60, 130, 60))
        val paint = Paint().apply { color = Color.rgb(230, 200, 60) }
        val half = WIDTH / 4f * zoom
        canvas.drawRect(WIDTH / 2f - half, HEIGHT / 2f - half, WIDTH / 2f + half, HEIGHT / 2f + half, paint)
        focusPoint?.let {
            paint.color = Color.WHITE
            canvas.drawCircle(it.x * WIDTH, it.y * HEIGHT, 6f, paint)
        }
        return bitmap
    }

    private fun connect() {
        val processor = processor ?: return
        val facingFront = previewFacingFront ?: return
        disconnect()
        connection = processor.connectInput(CameraInput(facingFront))
    }

    private fun disconnect() {
        connection?.close()
        connection = null
    }

    /** The preview's frames, one every [FRAME_INTERVAL_MS] on the main thread while subscribed. */
    private inner class CameraInput(override val facingFront: Boolean) : ImageProcessor.Input {
        override val width = WIDTH
        override val height = HEIGHT
        override val rotationDegrees = 0

        override fun subscribeTo(onFrameAvailable: Consumer<ImageProcessor.Input>): Closeable {
            val tick = object : Runnable {
                override fun run() {
                    onFrameAvailable.accept(this@CameraInput)
                    handler.postDelayed(this, FRAME_INTERVAL_MS)
                }
            }
            handler.postDelayed(tick, FRAME_INTERVAL_MS)
            return Closeable { handler.removeCallbacks(tick) }
        }

        override fun readFrame(): ImageProcessor.Input.Frame = BitmapFrame(currentFrame())

        /** The frames are bitmaps: there is no camera texture to bind. */
        override fun attachToGlContext(textureId: Int) = Unit

        override fun detachFromGlContext() = Unit

        override fun close() = Unit
    }

    companion object {
        const val WIDTH = 180
        const val HEIGHT = 320
        const val MAX_ZOOM = 10f
        const val FRAME_INTERVAL_MS = 33L
    }
}
