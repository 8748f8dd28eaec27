package com.belrorix.camerakit

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import java.io.Closeable

/**
 * An output that renders into [surface] for [purpose].
 */
fun outputFrom(surface: Surface, purpose: ImageProcessor.Output.Purpose, rotationDegrees: Int = 0): ImageProcessor.Output =
    object : ImageProcessor.Output.BackedBySurface(surface, purpose) {
        override val rotationDegrees: Int = rotationDegrees
        override fun writeFrame(): ImageProcessor.Output.Frame = OutputFrame(System.nanoTime())
        override fun toString() = "Output.BackedBySurface(surface=$surface, purpose=$purpose)"
    }

/**
 * Connects [textureView]'s surface texture as an output for [purpose] while it is available: at
 * once if it is, else when it becomes so; it is disconnected when the texture is destroyed or the
 * returned [Closeable] is closed.
 */
fun ImageProcessor.connectOutput(
    textureView: TextureView,
    purpose: ImageProcessor.Output.Purpose = ImageProcessor.Output.Purpose.PREVIEW,
    rotationDegrees: Int = 0
): Closeable {
    var connection: Closeable? = null
    fun connect(texture: SurfaceTexture) {
        connection?.close()
        connection = connectOutput(object : ImageProcessor.Output.BackedBySurfaceTexture(texture, purpose) {
            override val rotationDegrees: Int = rotationDegrees
            override fun writeFrame(): ImageProcessor.Output.Frame = OutputFrame(texture.timestamp)
            override fun toString() = "Output.BackedBySurfaceTexture(surfaceTexture=$texture, purpose=$purpose)"
        })
    }
    val previous = textureView.surfaceTextureListener
    textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            connect(surface)
            previous?.onSurfaceTextureAvailable(surface, width, height)
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            previous?.onSurfaceTextureSizeChanged(surface, width, height)
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            connection?.close()
            connection = null
            return previous?.onSurfaceTextureDestroyed(surface) ?: true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            previous?.onSurfaceTextureUpdated(surface)
        }
    }
    textureView.surfaceTexture?.takeIf { textureView.isAvailable }?.let { connect(it) }
    return Closeable {
        textureView.surfaceTextureListener = previous
        connection?.close()
        connection = null
    }
}

/**
 * A written frame: the time it is presented at.
 */
private class OutputFrame(val timestamp: Long) : ImageProcessor.Output.Frame
