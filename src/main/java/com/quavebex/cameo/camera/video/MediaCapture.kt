package com.quavebex.cameo.camera.video

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.view.Surface
import com.quavebex.cameo.camera.ReactObjects
import java.io.Closeable
import java.io.File

/**
 * Records the frames drawn into [surface] (the processor's RECORDING output) into an mp4 [file],
 * with the platform's AVC encoder and muxer. [close] finishes the file and reports it saved, or
 * the failure, through the callback.
 */
class MediaCapture(
    resolution: ReactObjects.Resolution,
    private val callback: MediaCaptureCallback,
    private val file: File,
    private val audioProcessorSource: AudioProcessorSource,
) : Closeable {

    interface MediaCaptureCallback {
        fun onSaved(file: File)
        fun onError(e: Exception)
    }

    private val width = resolution.width
    private val height = resolution.height
    private val startNanos = System.nanoTime()
    private val bufferInfo = MediaCodec.BufferInfo()
    private var track = -1
    private var failure: Exception? = null
    private var closed = false

    private val encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC).apply {
        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height).apply {
            setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)
            setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE)
            setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE)
            setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
        }
        configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        start()
    }

    private val muxer = MediaMuxer(file.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)

    /** Where the frames to record are drawn (with [Surface.lockCanvas]); each posted frame is encoded. */
    val surface: Surface = object : Surface() {
        private val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        override fun lockCanvas(inOutDirty: Rect?): Canvas = Canvas(frame)

        override fun lockHardwareCanvas(): Canvas = Canvas(frame)

        override fun unlockCanvasAndPost(canvas: Canvas) = synchronized(this@MediaCapture) {
            if (!closed && failure == null) {
                try {
                    encode(frame)
                } catch (e: Exception) {
                    failure = e
                }
            }
        }
    }

    private fun encode(frame: Bitmap) {
        val index = encoder.dequeueInputBuffer(TIMEOUT_US)
        if (index >= 0) {
            val yuv = toI420(frame)
            encoder.getInputBuffer(index)!!.apply { clear(); put(yuv) }
            encoder.queueInputBuffer(index, 0, yuv.size, (System.nanoTime() - startNanos) / 1000, 0)
        }
        drain(false)
    }

    /** Moves the encoded samples to the muxer (it starts with the encoder's output format). */
    private fun drain(endOfStream: Boolean) {
        var waits = 0
        while (true) {
            val index = encoder.dequeueOutputBuffer(bufferInfo, TIMEOUT_US)
            when {
                index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                    track = muxer.addTrack(encoder.outputFormat)
                    muxer.start()
                }
                index >= 0 -> {
                    val data = encoder.getOutputBuffer(index)!!
                    if (track >= 0 && bufferInfo.size > 0 && bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0) {
                        muxer.writeSampleData(track, data, bufferInfo)
                    }
                    encoder.releaseOutputBuffer(index, false)
                    if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return
                }
                !endOfStream || ++waits > MAX_EOS_WAITS -> return
            }
        }
    }

    @Synchronized
    override fun close() {
        if (closed) return
        closed = true
        try {
            failure?.let { throw it }
            val index = encoder.dequeueInputBuffer(TIMEOUT_US)
            if (index >= 0) encoder.queueInputBuffer(index, 0, 0, (System.nanoTime() - startNanos) / 1000, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
            drain(true)
            check(track >= 0) { "No frame was recorded" }
            muxer.stop()
        } catch (e: Exception) {
            failure = e
        } finally {
            encoder.release()
            muxer.release()
            surface.release()
        }
        failure?.let { callback.onError(it) } ?: callback.onSaved(file)
    }

    companion object {
        private const val BIT_RATE = 4_000_000
        private const val FRAME_RATE = 30
        private const val TIMEOUT_US = 10_000L
        private const val MAX_EOS_WAITS = 50

        /** The frame as planar YUV 4:2:0 (BT.601): the Y plane, then U and V at half size. */
        internal fun toI420(frame: Bitmap): ByteArray {
            val w = frame.width
            val h = frame.height
            val argb = IntArray(w * h).also { frame.getPixels(it, 0, w, 0, 0, w, h) }
            val out = ByteArray(w * h * 3 / 2)
            var u = w * h
            var v = u + (w / 2) * (h / 2)
            for (y in 0 until h) {
                for (x in 0 until w) {
                    val c = argb[y * w + x]
                    val r = c shr 16 and 0xff
                    val g = c shr 8 and 0xff
                    val b = c and 0xff
                    out[y * w + x] = (((66 * r + 129 * g + 25 * b + 128) shr 8) + 16).toByte()
                    if (y % 2 == 0 && x % 2 == 0 && x / 2 < w / 2 && y / 2 < h / 2) {
                        out[u++] = (((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128).toByte()
                        out[v++] = (((112 * r - 94 * g - 18 * b + 128) shr 8) + 128).toByte()
                    }
                }
            }
            return out
        }
    }
}
