package com.belrorix.camerakit

import android.graphics.SurfaceTexture
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * Processes image frames read from connected [Input]s and writes the results to connected [Output]s.
 */
interface ImageProcessor : Processor {

    fun connectInput(input: Input): Closeable

    fun connectInput(input: Input, options: Set<*>): Closeable

    fun connectOutput(output: Output): Closeable

    fun connectOutput(output: Output, options: Set<*>): Closeable

    fun observeRequiredCapabilities(onCapabilitiesRequested: Consumer<*>): Closeable

    /**
     * A texture-backed frame producer, such as a camera.
     */
    interface Input {
        val width: Int
        val height: Int
        val rotationDegrees: Int
        val facingFront: Boolean

        fun subscribeTo(onFrameAvailable: Consumer<Input>): Closeable

        fun readFrame(): Frame

        fun attachToGlContext(textureId: Int)

        fun detachFromGlContext()

        fun close()

        interface Frame

        interface Pausable : Input {
            fun pause()
            fun resume()
        }
    }

    /**
     * A frame consumer: the processor renders each processed frame into it.
     */
    interface Output {
        val purpose: Purpose
        val rotationDegrees: Int

        fun writeFrame(): Frame

        interface Frame

        enum class Purpose {
            PREVIEW,
            RECORDING,
            SNAPSHOT,
        }

        /**
         * An output rendered into a [SurfaceTexture].
         */
        abstract class BackedBySurfaceTexture(
            open val surfaceTexture: SurfaceTexture,
            override val purpose: Purpose
        ) : Output

        /**
         * An output rendered into a [android.view.Surface].
         */
        abstract class BackedBySurface(
            open val surface: android.view.Surface,
            override val purpose: Purpose
        ) : Output
    }

    sealed class Failure(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
        class Graphics(message: String?, cause: Throwable?) : Failure(message, cause)
    }
}
