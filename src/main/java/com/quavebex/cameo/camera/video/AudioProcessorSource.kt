package com.quavebex.cameo.camera.video

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.belrorix.camerakit.AudioProcessor
import com.belrorix.camerakit.Source
import java.io.Closeable

/**
 * The microphone as a source of audio: an attached processor gets a [Microphone] input, which
 * records while connected.
 */
class AudioProcessorSource : Source<AudioProcessor> {

    override fun attach(processor: AudioProcessor): Closeable {
        val microphone = Microphone()
        val connection = processor.connectInput(microphone)
        return Closeable {
            connection.close()
            microphone.close()
        }
    }

    /** 16-bit mono PCM at [SAMPLE_RATE] Hz, read with [read]. */
    class Microphone : AudioProcessor.Input, Closeable {
        private val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)

        @SuppressLint("MissingPermission") // the app asks for RECORD_AUDIO before recording
        private val record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, bufferSize.coerceAtLeast(SAMPLE_RATE / 10 * 2)).apply { startRecording() }

        /** Reads up to [buffer]'s size of samples; the count read, or a negative AudioRecord error. */
        fun read(buffer: ByteArray): Int = record.read(buffer, 0, buffer.size)

        override fun close() {
            record.stop()
            record.release()
        }
    }

    companion object {
        const val SAMPLE_RATE = 44100
    }
}
