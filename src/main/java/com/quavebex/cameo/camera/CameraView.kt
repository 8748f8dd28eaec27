/*
 * Hosts a TextureView that shows a camera preview processed by a camerakit Session, and carries
 * out the photo, recording, focus, zoom, flip, effect and config commands of
 * ReactObjects.CameraViewMethods. When the view is attached to a window it builds the Session from
 * lazily created image and audio sources, connects the texture view, and registers observers and
 * lens prefetching as closeables. It then starts the preview and stores the session. Detaching
 * stops the preview and closes those closeables and the session. Captures read flash and
 * resolution from latestConfig, while isFacingFront and lastSpan are shared by flip, preview start
 * and zoom.
 */
package com.quavebex.cameo.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.net.Uri
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.util.Size
import android.view.TextureView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.quavebex.cameo.R
import com.quavebex.cameo.camera.video.AudioProcessorSource
import com.quavebex.cameo.camera.video.MediaCapture
import com.quavebex.cameo.logeo.Logeo
import com.facebook.react.uimanager.ThemedReactContext
import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.LegalProcessor
import com.belrorix.camerakit.Session
import com.belrorix.camerakit.Source
import com.belrorix.camerakit.connectOutput
import com.belrorix.camerakit.invoke
import com.belrorix.camerakit.outputFrom
import com.belrorix.camerakit.support.camera.AllowsCameraFlash
import com.belrorix.camerakit.support.camera.AllowsCameraFocus
import com.belrorix.camerakit.support.camera.AllowsCameraPreview
import com.belrorix.camerakit.support.camera.AllowsCameraZoom
import com.belrorix.camerakit.support.camera.AllowsPhotoCapture
import com.belrorix.camerakit.support.camerax.CameraXImageProcessorSource
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class CameraView(context: Context, attrs: AttributeSet?, attributeSetId: Int) : FrameLayout(context, attrs, attributeSetId), ReactObjects.CameraViewMethods {

        /**
         * The shorter constructors chain to the main one, passing null attrs and a style id of 0.
         */
        constructor(context: Context) : this(context, null)

        constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // Must run before the textureView initializer below, because init blocks and property
        // initializers run in declaration order; otherwise findViewById finds nothing and the !!
        // throws.
        inflate(context, R.layout.cameo_camera_view, this)
    }


    private val textureView = findViewById<TextureView>(R.id.cameo_camera_texture)!!

    /**
     * Lets setActive skip repeated calls, and makes setInitialCameraFacing take effect only while
     * the preview is stopped.
     */
    private var isActive = false
    /**
     * Assigned only at the end of onAttachedToWindow and cleared on detach, so it is null outside
     * that window.
     */
    private var session: Session? = null

    /**
     * Managed by [closeOnDetach] - a list of things that need to be shutdown when this is no longer needed
     */
    private val closePlease = mutableListOf<Closeable>()


    internal val serialExecutorService: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    /**
     * Lazy so that lifecycleOwner, declared further down, is already initialized when this source
     * is first built.
     */
    private val imageProcessorSource: Source<ImageProcessor> by lazy {
        CameraXImageProcessorSource(context, lifecycleOwner, serialExecutorService, context.applicationContext.cacheDir)
    }

    private val audioProcessorSource by lazy { AudioProcessorSource() }


    private var latestConfig: ReactObjects.DesiredCameraConfig = ReactObjects.DesiredCameraConfig.DEFAULT

    private var isFacingFront = true

    /**
     * The span of the previous zoom request, tracked like the distance between two fingers in a pinch.
     * Each zoom is applied relative to this value.
     */
    private var lastSpan = 1.0
    
    /**
     * Evaluated during construction; construction throws if the context is not a
     * ThemedReactContext or its current activity is not a FragmentActivity.
     */
    val lifecycleOwner = (context as ThemedReactContext).reactApplicationContext.currentActivity as FragmentActivity


    /**
     * Without flash a no-op Closeable stands in, so use{} treats both cases the same. The
     * coroutine resumes from the capture callback after the bitmap is written as a PNG.
     */
    override suspend fun takePhoto(): ReactObjects.PhotoResult = suspendCoroutine { continuation ->
        // Take a photo immediately
        (if (latestConfig.photoConfig.flash) (imageProcessorSource as AllowsCameraFlash).enableCameraFlash() else Closeable { })
                .use {
                    // A random UUID gives each photo its own file in the app cache directory.
                    val path = context.cacheDir.path + File.separator + UUID.randomUUID() + ".png"


                    (imageProcessorSource as? AllowsPhotoCapture)?.takePhoto { bitmap ->
                        try {
                            FileOutputStream(path).use { fos ->
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                            }
                            val uriString = Uri.fromFile(File(path)).toString()
                            continuation.resume(ReactObjects.PhotoResult(uriString, bitmap.height, bitmap.width))
                        } catch (e: IOException) {
                            Logeo.error("Issue saving photo", e)
                            // A failed write resumes with the exception, so the suspended caller
                            // throws it.
                            continuation.resumeWithException(e)
                        }
                    }
                }
    }

    /**
     * Set by startRecording and closed by stopRecording.
     */
    private var recording: Closeable? = null

    /**
     * The coroutine resumes only when the MediaCapture callback reports onSaved or onError, not
     * when this block returns.
     */
    override suspend fun startRecording(): ReactObjects.RecordingResult = suspendCoroutine { continuation ->
        (if (latestConfig.videoConfig.flash) (imageProcessorSource as AllowsCameraFlash).enableCameraFlash() else Closeable { })

                        .let { flash ->
                            val startRecording = SystemClock.elapsedRealtime()

                            val mediaCallback = object : MediaCapture.MediaCaptureCallback {
                                override fun onSaved(file: File) {
                                    Logeo.logLocally {
                                        e(file.canonicalPath)
                                        e(file.absolutePath)
                                        e(Uri.fromFile(file).toString())
                                        e(Uri.parse(file.absolutePath).toString())
                                    }
                                    val stopRecording = SystemClock.elapsedRealtime()

                                    continuation.resume(ReactObjects.RecordingResult(Uri.parse(file.absolutePath).toString(), ((stopRecording - startRecording) / 1000).toInt()))
                                }

                                override fun onError(e: Exception) {
                                    Log.d("sdf", "Error encoding in media capture", e)
                                    continuation.resumeWithException(e)
                                }
                            }
                            val videoPath = context.cacheDir.path + File.separator + UUID.randomUUID() + ".mp4"

                            // Resolution comes from latestConfig as it stands when recording
                            // starts, and the file is a fresh mp4 in the cache directory.
                            val mediaCapture = MediaCapture(
                                    latestConfig.videoConfig.resolution,
                                    mediaCallback,
                                    File(videoPath),
                                    audioProcessorSource)
                            // The !! throws if recording starts while there is no session, before
                            // attach or after detach.
                            val outputCloseable = session?.processor!!.connectOutput(outputFrom(mediaCapture.surface, ImageProcessor.Output.Purpose.RECORDING))

                            // Stopping the recording disconnects the output, finishes the capture and releases the flash
                            recording = Closeable {
                                outputCloseable.close()
                                mediaCapture.close()
                                flash.close()
                            }
                        }
    }

    @Throws(IOException::class)
    override fun stopRecording() {
        // Does nothing if no recording was ever started.
        recording?.close()
    }


    /**
     * Focuses and meters light on the given point
     */
    override fun focus(point: Point) {
        (imageProcessorSource as? AllowsCameraFocus)?.focusAndMeterOn(point.x.toFloat(), point.y.toFloat(), Size(width, height))
    }

    /**
     * Swaps between the front and the back camera.
     */
    override fun flipCamera() {
        // Resets the zoom baseline so the next pinch on the new camera starts from a span of 1.0.
        lastSpan = 1.0

        (imageProcessorSource as? AllowsCameraPreview)?.startPreview(!isFacingFront)
        isFacingFront = !isFacingFront
    }

    override fun applyEffect(effect: ReactObjects.Effect) {
        // Ignored while there is no session.
        session?.let { Lenses.apply(it, effect) }
    }

    override fun applyConfig(config: ReactObjects.DesiredCameraConfig) {
        // Nothing to do if the config hasn't changed
        if(latestConfig == config) return

        if(latestConfig.mirrorPortrait != config.mirrorPortrait) {
            config.mirrorPortrait
        }

        // Stored for later captures; both photo flash and video flash and resolution are read at
        // capture time.
        latestConfig = config
    }

    /**
     * Whether or not this Camera is actively receiving video or not
     */
    override fun setActive(active: Boolean) {
        // Starting or stopping the preview happens only when the state actually changes.
        if (isActive != active) {
            if (active) {
                (imageProcessorSource as AllowsCameraPreview).startPreview(isFacingFront)
            } else {
                (imageProcessorSource as AllowsCameraPreview).stopPreview()
            }
            isActive = active
        }
    }

    override fun setInitialCameraFacing(isFront: Boolean) {
        // Once the preview is running, the facing can only be changed through flipCamera.
        if(!isActive){
            isFacingFront = isFront
        }
    }

    /**
     * Zooms by the ratio between the new span and the previous one, limited to 0.2..1.5
     */
    override fun zoom(zoomPercentage: Double) {
        // The span is half the view's height scaled by the requested percentage
        val span = (zoomPercentage * height.toDouble()) / 2.0

        // Example: height 1000 and zoomPercentage 0.6 give span 300; with lastSpan 1.0 the ratio
        // 300 is clamped to 1.5. A following 0.7 gives 350/300, about 1.17.
        val zoomRequested = (span / lastSpan).coerceAtMost(1.5).coerceAtLeast(0.2)

        (imageProcessorSource as AllowsCameraZoom).zoomBy(zoomRequested.toFloat())

        // A floor of 1.0 keeps the next division away from zero; a zoomPercentage of 0 stores 1.0.
        lastSpan = span.coerceAtLeast(1.0)
    }

    /**
     * Wires both processor sources, the shared ErrorHandler and lens configuration into a Session
     * tied to the activity lifecycle.
     */
    private fun newSession(): Session {
                return Session(lifecycleOwner) {
                    imageProcessorSource(this@CameraView.imageProcessorSource)
                    audioProcessorSource(this@CameraView.audioProcessorSource)

                    handleErrorsWith(ErrorHandler)

                    configureLenses { Lenses.configureLenses(it) }
                }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Both events are emitted before the session is built, so they are sent even when building
        // fails.
        OnInitialized().emitForView(this)
        OnViewReady().emitForView(this)

        // A session that can't be built (such as without an API token) is reported to JS.
        val session = try { newSession() } catch (e: Exception) { OnError(e).emitForView(this); return }


        // When the legal prompt ends with Dismissed, a declined event is sent to the view.
        closeOnDetach( session.processor.observe {
            if(it is LegalProcessor.Input.Result.Dismissed) {
                Logeo.warn("Snap agreements declined")
                OnSnapAgreementsDeclined().emitForView(this)
            }
        })


        // The texture view becomes a display output of the session processor.
        closeOnDetach(session.processor.connectOutput(textureView))

        closeOnDetach(Lenses.prefetchLenses(session))

        //Kick off starting the preview stream camera now that we are all done preparing
        setActive(true)
        // Stored only after setup, so the session field is still null while setActive(true) runs.
        this.session = session
    }


    override fun onDetachedFromWindow() {
        Logeo.logLocally { e("" + closePlease.size + " number of closeables") }

        (imageProcessorSource as? AllowsCameraPreview)?.stopPreview()
        // Reset so that the next attach starts the preview again through the guard in setActive.
        isActive = false

        // Registered closeables are closed before the session itself, and the list is cleared so a
        // later attach starts empty.
        closePlease.forEach { it.close() }
        closePlease.clear()
        this.session?.close()
        this.session = null
        super.onDetachedFromWindow()
    }


    /**
     * @param closeable a thing that needs to be closed upon detach
     */
    private fun closeOnDetach(closeable: Closeable) {
        // When the view is no longer attached, onDetachedFromWindow will not drain the list, so
        // the closeable is closed right away.
        if (this@CameraView.isAttachedToWindow) {
            closePlease.add(closeable)
        } else {
            Logeo.warn("Closeable wanted closePlease after detach", mapOf("class" to closeable.javaClass.toString()))
            closeable.close()
        }
    }
}
