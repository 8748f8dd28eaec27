package com.quavebex.cameo.camera.video

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.view.Surface
import com.belrorix.camerakit.AudioProcessor
import com.quavebex.cameo.camera.ReactObjects
import java.io.Closeable
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread

/**
 * Records the frames drawn into [surface] (the processor's RECORDING output) and the sound of
 * [audioProcessorSource] (the microphone) into an mp4 [file], with the platform's AVC and AAC
 * encoders and muxer. [close] finishes the file and reports it saved, or the failure, through the
 * callback.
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
    private var videoTrack = -1
    private var audioTrack = -1
    private var muxing = false
    /** Samples encoded before the muxer has both tracks: whether video, the bytes, their info. */
    private val pending = mutableListOf<Triple<Boolean, ByteArray, MediaCodec.BufferInfo>>()
    @Volatile private var failure: Exception? = null
    @Volatile private var closed = false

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

    private val audioEncoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC).apply {
        val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, AudioProcessorSource.SAMPLE_RATE, 1).apply {
            setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            setInteger(MediaFormat.KEY_BIT_RATE, AUDIO_BIT_RATE)
            setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, AUDIO_CHUNK)
        }
        configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        start()
    }

    private val muxer = MediaMuxer(file.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)

    /** Takes the microphone's input while recording: its sound is encoded on a thread of its own. */
    private val audioConnection = audioProcessorSource.attach(object : AudioProcessor {
        override fun connectInput(input: AudioProcessor.Input): Closeable {
            val recording = AtomicBoolean(true)
            val worker = thread(name = "MediaCapture audio") { recordAudio(input as AudioProcessorSource.Microphone, recording) }
            return Closeable {
                recording.set(false)
                worker.join()
            }
        }
    })

    /** Where the frames to record are drawn (with [Surface.lockCanvas]); each posted frame is encoded. */
    val surface: Surface = object : Surface() {
        private val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        override fun lockCanvas(inOutDirty: Rect?): Canvas = Canvas(frame)

        override fun lockHardwareCanvas(): Canvas = Canvas(frame)

        override fun unlockCanvasAndPost(canvas: Canvas) = synchronized(encoder) {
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
        drain(encoder, true, false)
    }

    /** Encodes the microphone's samples until [recording] ends, then ends the audio stream. */
    private fun recordAudio(microphone: AudioProcessorSource.Microphone, recording: AtomicBoolean) {
        val chunk = ByteArray(AUDIO_CHUNK)
        var samples = 0L
        try {
            while (recording.get() && failure == null) {
                val read = microphone.read(chunk)
                check(read >= 0) { "Microphone read failed: $read" }
                val index = audioEncoder.dequeueInputBuffer(TIMEOUT_US)
                if (index >= 0) {
                    audioEncoder.getInputBuffer(index)!!.apply { clear(); put(chunk, 0, read) }
                    audioEncoder.queueInputBuffer(index, 0, read, samples * 1_000_000 / AudioProcessorSource.SAMPLE_RATE, 0)
                    samples += read / 2
                }
                drain(audioEncoder, false, false)
            }
            val index = audioEncoder.dequeueInputBuffer(TIMEOUT_US)
            if (index >= 0) audioEncoder.queueInputBuffer(index, 0, 0, samples * 1_000_000 / AudioProcessorSource.SAMPLE_RATE, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
            drain(audioEncoder, false, true)
        } catch (e: Exception) {
            failure = e
        }
    }

    /** Moves [codec]'s encoded samples to the muxer, which starts once both encoders gave their format. */
    private fun drain(codec: MediaCodec, video: Boolean, endOfStream: Boolean) {
        val info = MediaCodec.BufferInfo()
        var waits = 0
        while (true) {
            val index = codec.dequeueOutputBuffer(info, TIMEOUT_US)
            when {
                index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> addTrack(video, codec.outputFormat)
                index >= 0 -> {
                    if (info.size > 0 && info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0) {
                        write(video, codec.getOutputBuffer(index)!!, info)
                    }
                    codec.releaseOutputBuffer(index, false)
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return
                }
                !endOfStream || ++waits > MAX_EOS_WAITS -> return
            }
        }
    }

    @Synchronized
    private fun addTrack(video: Boolean, format: MediaFormat) {
        if (video) videoTrack = muxer.addTrack(format) else audioTrack = muxer.addTrack(format)
        if (videoTrack >= 0 && audioTrack >= 0) {
            muxer.start()
            muxing = true
            pending.forEach { (isVideo, bytes, info) -> muxer.writeSampleData(if (isVideo) videoTrack else audioTrack, ByteBuffer.wrap(bytes), info) }
            pending.clear()
        }
    }

    @Synchronized
    private fun write(video: Boolean, data: ByteBuffer, info: MediaCodec.BufferInfo) {
        if (muxing) {
            muxer.writeSampleData(if (video) videoTrack else audioTrack, data, info)
        } else {
            val bytes = ByteArray(info.size).also { data.position(info.offset); data.get(it) }
            pending += Triple(video, bytes, MediaCodec.BufferInfo().apply { set(0, info.size, info.presentationTimeUs, info.flags) })
        }
    }

    override fun close() {
        if (closed) return
        closed = true
        try {
            audioConnection.close()
            synchronized(encoder) {
                failure?.let { throw it }
                val index = encoder.dequeueInputBuffer(TIMEOUT_US)
                if (index >= 0) encoder.queueInputBuffer(index, 0, 0, (System.nanoTime() - startNanos) / 1000, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                drain(encoder, true, true)
            }
            synchronized(this) {
                check(muxing) { "Nothing was recorded" }
                muxer.stop()
            }
        } catch (e: Exception) {
            failure = e
        } finally {
            encoder.release()
            audioEncoder.release()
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
        private const val AUDIO_BIT_RATE = 128_000
        private const val AUDIO_CHUNK = 4096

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
