/*
 * Transcodes an input that has both a video and an audio track into an MPEG-4 file with HEVC video
 * (or AVC when no HEVC encoder can be created) and AAC audio, using MediaExtractor, MediaCodec and
 * MediaMuxer. setup must run first to open the extractors and pick the track formats;
 * compressVideo then builds the codecs and muxer and drives a single-threaded polling loop in
 * which each pass tries every stage once with a short timeout. Video goes from extractor to
 * decoder, then onto the decoder's output Surface, is redrawn through OutputSurface and
 * InputSurface onto the encoder's input Surface, and reaches the muxer. Audio moves through
 * ByteBuffers, with at most one decoded buffer held pending until the encoder accepts it. The
 * muxer starts only after both encoders have produced an output format, and cleanup releases
 * everything whether the loop finished or threw.
 */
package com.quavebex.cameo.compression

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import android.view.Surface
import com.quavebex.cameo.logeo.Logeo
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

class Compressor {

    /**
     * Set once both tracks are added and the muxer has started. Until then, each track's stages
     * run only while that track's encoder output format is still unknown, so neither track gets
     * far ahead before the muxer can take samples.
     */
    private var muxing = false
    /**
     * Per-stage counters, each incremented once per handled buffer; in this class they are read
     * only by the loop's verbose log line.
     */
    var videoExtractedFrameCount = 0
    var videoDecodedFrameCount = 0
    var videoEncodedFrameCount = 0
    var audioExtractedFrameCount = 0
    var audioDecodedFrameCount = 0
    var audioEncodedFrameCount = 0
    /**
     * Index of a decoded audio buffer still owned by audioDecoder and waiting for an encoder input
     * buffer, or -1 when there is none. While it is set the audio decoder is not polled, because
     * audioDecoderOutputBufferInfo still describes that pending buffer and a new dequeue would
     * overwrite it.
     */
    var pendingAudioDecoderOutputBufferIndex = -1
    /**
     * Each done flag is set when its stage handles end of stream; the main loop runs until both
     * encoder flags are true.
     */
    private var videoExtractorDone = false
    private var videoDecoderDone = false
    private var videoEncoderDone = false
    private var audioExtractorDone = false
    private var audioDecoderDone = false
    private var audioEncoderDone = false
    /**
     * Muxer track indices returned by addTrack; both stay -1 until the muxer starts.
     */
    private var outputVideoTrack = -1
    private var outputAudioTrack = -1
    /**
     * Read from the encoders' getOutputFormat on their output buffers; once both are initialized,
     * the main loop starts the muxer.
     */
    private lateinit var encoderOutputVideoFormat: MediaFormat
    private lateinit var encoderOutputAudioFormat: MediaFormat
    private lateinit var outputSurface: OutputSurface
    private lateinit var inputSurface: InputSurface
    private lateinit var muxer: MediaMuxer
    private lateinit var videoDecoder: MediaCodec
    private lateinit var audioDecoder: MediaCodec
    private lateinit var videoEncoder: MediaCodec
    private lateinit var audioEncoder: MediaCodec
    private lateinit var videoInputFormat: MediaFormat
    private lateinit var audioInputFormat: MediaFormat
    private lateinit var metadata: VideoMetadata
    private lateinit var outputPath: String

    /**
     * Two extractors on the same source let video and audio samples be read at independent paces,
     * each with only its own track selected.
     */
    private val videoExtractor = MediaExtractor()
    private val audioExtractor = MediaExtractor()
    /**
     * Reused for every dequeue of its codec, so each one describes only the most recently dequeued
     * output buffer.
     */
    private val videoDecoderOutputBufferInfo = MediaCodec.BufferInfo()
    private val videoEncoderOutputBufferInfo = MediaCodec.BufferInfo()
    private val audioDecoderOutputBufferInfo = MediaCodec.BufferInfo()
    private val audioEncoderOutputBufferInfo = MediaCodec.BufferInfo()
    private lateinit var compressionListener: CompressionListener

    /**
     * Loads metadata and opens both extractors on inputUri, then scans the tracks. A track without
     * a MIME type is skipped; video/ tracks are selected on videoExtractor and audio/ tracks on
     * audioExtractor, and the format of the last match of each kind is kept. If either kind is
     * missing, both extractors are released and IllegalArgumentException is thrown, so
     * compressVideo only ever runs on input that has both.
     */
    @Throws(IOException::class)
    fun setup(
        context: Context,
        inputUri: Uri,
        outputPath: String,
    ) {
        metadata = VideoMetadata.fromFile(context, inputUri)
        this.outputPath = outputPath
        videoExtractor.setDataSource(context, inputUri, null)
        audioExtractor.setDataSource(context, inputUri, null)
        for (i in 0 until videoExtractor.trackCount) {
            val format = videoExtractor.getTrackFormat(i)
            val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
            if (mime.startsWith("video/")) {
                videoInputFormat = format
                videoExtractor.selectTrack(i)
            } else if (mime.startsWith("audio/")) {
                audioInputFormat = format
                audioExtractor.selectTrack(i)
            }
        }
        if (!::videoInputFormat.isInitialized || !::audioInputFormat.isInitialized) {
            videoExtractor.release()
            audioExtractor.release()
            throw IllegalArgumentException("Unable to find video or audio track in given input file")
        }
    }

    /**
     * Reports 0 progress, builds the codecs and muxer, then loops until both encoders reach end of
     * stream. Each dequeue waits at most TIMEOUT_USEC, so a stage with nothing ready returns and
     * the loop comes round again. Any exception is logged and rethrown, and cleanup runs in every
     * case.
     */
    @Throws(IOException::class)
    fun compressVideo(bitrate: Int?, compressionListener: CompressionListener) {
        this.compressionListener = compressionListener
        compressionListener.notify(0)
        try {
            setupEncoderDecodersMuxer(bitrate)
            while (!videoEncoderDone || !audioEncoderDone) {
                Logeo.logLocally {
                    v(
                        String.format(
                            "loop: " + "Video{extracted:%d(done:%b) decoded:%d(done:%b) encoded:%d(done:%b)} " + "Audio{extracted:%d(done:%b) decoded:%d(done:%b) encoded:%d(done:%b) pending:%d} " + "muxing:%b(Video:%d,Audio:%d)",
                            videoExtractedFrameCount, videoExtractorDone, videoDecodedFrameCount, videoDecoderDone, videoEncodedFrameCount, videoEncoderDone,
                            audioExtractedFrameCount, audioExtractorDone, audioDecodedFrameCount, audioDecoderDone, audioEncodedFrameCount, audioEncoderDone, pendingAudioDecoderOutputBufferIndex, muxing, outputVideoTrack, outputAudioTrack
                        )
                    )
                }
                // A stage runs while its track's output format is unknown or once the muxer has
                // started. A track whose format appears before the other track's pauses here until
                // the muxer starts.
                if (!videoExtractorDone && (!::encoderOutputVideoFormat.isInitialized || muxing)) extractVideoAndFeedToDecoder()

                if (!audioExtractorDone && (!::encoderOutputAudioFormat.isInitialized || muxing)) extractAudioAndFeedToDecoder()

                if (!videoDecoderDone && (!::encoderOutputVideoFormat.isInitialized || muxing)) getReadyFrameFromVideoDecoderAndEncode()

                if (!audioDecoderDone && pendingAudioDecoderOutputBufferIndex == -1 && (!::encoderOutputAudioFormat.isInitialized || muxing)) {
                    pollReadySampleFromAudioDecoder()
                }

                // Not gated on the formats, so a held buffer is drained into the encoder whenever
                // an input buffer is free.
                if (pendingAudioDecoderOutputBufferIndex != -1) feedPendingAudioSampleToEncoder()

                if (!videoEncoderDone && (!::encoderOutputVideoFormat.isInitialized || muxing)) pollVideoEncoderAndSendToMuxer()

                if (!audioEncoderDone && (!::encoderOutputAudioFormat.isInitialized || muxing)) pollAudioEncoderAndSendToMuxer()

                // All tracks must be added before MediaMuxer.start, so the muxer waits for both
                // formats; this runs once, after which muxing stays true.
                if (!muxing && ::encoderOutputAudioFormat.isInitialized && ::encoderOutputVideoFormat.isInitialized) {
                    outputVideoTrack = muxer.addTrack(encoderOutputVideoFormat)
                    outputAudioTrack = muxer.addTrack(encoderOutputAudioFormat)
                    muxer.start()
                    muxing = true
                }
            }
        } catch (e: Exception) {
            Logeo.error("During compression", e)
            throw e
        } finally {
            cleanup()
        }
    }

    /**
     * Moves one compressed sample from videoExtractor into a free decoder input buffer.
     * readSampleData returns a negative size when no sample is left, and advance() returning false
     * marks the extractor done. The buffer queued on that step carries END_OF_STREAM, with size 0
     * when nothing was read.
     */
    private fun extractVideoAndFeedToDecoder() {
        val inputBufferIndex = videoDecoder.dequeueInputBuffer(TIMEOUT_USEC)
        if (!validIndex(inputBufferIndex)) return

        Logeo.logLocally {
            v("video decoder: returned input buffer: $inputBufferIndex")
        }
        val inputBuffer = videoDecoder.getInputBuffer(inputBufferIndex)
        val chunkSize = videoExtractor.readSampleData(inputBuffer!!, 0)
        val presentationTimeUs = videoExtractor.sampleTime
        var flags = videoExtractor.sampleFlags
        Logeo.logLocally { v("video extractor: returned buffer of size $chunkSize") }
        Logeo.logLocally { v("video extractor: returned buffer for time $presentationTimeUs") }

        videoExtractorDone = !videoExtractor.advance()
        if (videoExtractorDone) {
            Logeo.logLocally { v("video extractor: EOS") }
            flags = flags or MediaCodec.BUFFER_FLAG_END_OF_STREAM
        }
        if (chunkSize >= 0 || videoExtractorDone) {
            videoDecoder.queueInputBuffer(inputBufferIndex, 0, if (chunkSize >= 0) chunkSize else 0, presentationTimeUs, flags)
            videoExtractedFrameCount++
        }
    }

    /**
     * Same steps as the video path, feeding audioDecoder from audioExtractor.
     */
    private fun extractAudioAndFeedToDecoder() {
        val inputBufferIndex = audioDecoder.dequeueInputBuffer(TIMEOUT_USEC)
        if (!validIndex(inputBufferIndex)) return

        Logeo.logLocally { v("audio decoder: returned input buffer: $inputBufferIndex") }
        val inputBuffer = audioDecoder.getInputBuffer(inputBufferIndex)
        val chunkSize = audioExtractor.readSampleData(inputBuffer!!, 0)
        val presentationTimeUs = audioExtractor.sampleTime
        var flags = audioExtractor.sampleFlags
        Logeo.logLocally { v("audio extractor: returned buffer of size $chunkSize") }
        Logeo.logLocally { v("audio extractor: returned buffer for time $presentationTimeUs") }

        audioExtractorDone = !audioExtractor.advance()
        if (audioExtractorDone) {
            Logeo.logLocally { v("audio extractor: EOS") }
            flags = flags or MediaCodec.BUFFER_FLAG_END_OF_STREAM
        }
        if (chunkSize >= 0 || audioExtractorDone) {
            audioDecoder.queueInputBuffer(
                inputBufferIndex, 0, if (chunkSize >= 0) chunkSize else 0, presentationTimeUs, flags
            )
            audioExtractedFrameCount++
        }
    }

    /**
     * Takes one decoded video frame and passes it on to the encoder. Because the decoder was
     * configured with a Surface, the picture is delivered to outputSurface rather than to the
     * ByteBuffer.
     */
    private fun getReadyFrameFromVideoDecoderAndEncode() {
        val decoderStatus: Int =
            videoDecoder.dequeueOutputBuffer(videoDecoderOutputBufferInfo, TIMEOUT_USEC)
        if (!validIndex(decoderStatus)) return
        Logeo.logLocally {
            v("video decoder: returned output buffer: $decoderStatus")
        }

        Logeo.logLocally {
            v(
                "video decoder: returned buffer for time ${videoDecoderOutputBufferInfo.presentationTimeUs}"
            )
        }

        // Read before any early return so that a config buffer which also ends the stream is still
        // handled as end of stream below.
        val eos = videoDecoderOutputBufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0

        @Suppress("UNUSED_VARIABLE") val output = videoDecoder.getOutputBuffer(decoderStatus)
        // Codec-config output carries no picture and is dropped, unless it also marks end of
        // stream.
        if (videoDecoderOutputBufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0 && !eos) {
            Logeo.logLocally { v("video decoder: codec config buffer") }
            videoDecoder.releaseOutputBuffer(decoderStatus, false)
            videoDecodedFrameCount++
            return
        }

        Logeo.logLocally {
            v("video decoder: returned buffer of size ${videoDecoderOutputBufferInfo.size}")
        }

        // Releasing with render true sends the frame to outputSurface. An empty buffer, such as
        // the size-0 end-of-stream buffer, is released without rendering, so awaitNewImage is not
        // waited on for it.
        val doRender = videoDecoderOutputBufferInfo.size != 0
        videoDecoder.releaseOutputBuffer(decoderStatus, doRender)
        if (doRender) {
            Logeo.logLocally { v("output surface: await new image") }
            outputSurface.awaitNewImage()
            Logeo.logLocally { v("output surface: draw image") }
            outputSurface.drawImage()
            // BufferInfo times are in microseconds and setPresentationTime takes nanoseconds, so
            // 33,333 us becomes 33,333,000.
            inputSurface.setPresentationTime(videoDecoderOutputBufferInfo.presentationTimeUs * 1000)
            Logeo.logLocally { v("input surface: swap buffers") }
            inputSurface.swapBuffers()
            Logeo.logLocally { v("video encoder: notified of new frame") }
        }
        videoDecodedFrameCount++
        if (eos) {
            Logeo.logLocally { v("video decoder: EOS") }
            videoDecoderDone = true
            videoEncoder.signalEndOfInputStream()
        }
    }

    /**
     * Dequeues one decoded audio buffer and, unless it is codec config, leaves it pending instead
     * of copying it, because the encoder may have no free input buffer yet.
     */
    private fun pollReadySampleFromAudioDecoder() {
        val decoderStatus: Int =
            audioDecoder.dequeueOutputBuffer(audioDecoderOutputBufferInfo, TIMEOUT_USEC)
        if (!validIndex(decoderStatus)) return
        Logeo.logLocally {
            v("audio decoder: returned output buffer: $decoderStatus")
        }
        @Suppress("UNUSED_VARIABLE") val output = audioDecoder.getOutputBuffer(decoderStatus)
        if (audioDecoderOutputBufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0 && audioDecoderOutputBufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM == 0) {
            Logeo.logLocally { v("audio decoder: codec config buffer") }
            audioDecoder.releaseOutputBuffer(decoderStatus, false)
            audioDecodedFrameCount++
            return
        }
        Logeo.logLocally {
            v(
                "audio decoder: " + "returned buffer for time ${audioDecoderOutputBufferInfo.presentationTimeUs}"
            )
        }
        Logeo.logLocally { v("audio decoder: output buffer is now pending: $pendingAudioDecoderOutputBufferIndex") }
        pendingAudioDecoderOutputBufferIndex = decoderStatus
        audioDecodedFrameCount++
    }

    /**
     * Copies the pending decoded audio into one encoder input buffer and gives the decoder buffer
     * back. If the encoder has no free input buffer, it returns early and the pending index stays
     * set for the next pass.
     */
    private fun feedPendingAudioSampleToEncoder() {
        Logeo.logLocally {
            v("audio decoder: attempting to process pending buffer: $pendingAudioDecoderOutputBufferIndex")
        }
        val encoderInputBufferIndex = audioEncoder.dequeueInputBuffer(TIMEOUT_USEC)
        if (!validIndex(encoderInputBufferIndex)) return
        Logeo.logLocally {
            v("audio encoder: returned input buffer: $encoderInputBufferIndex")
        }
        val encoderInputBuffer = audioEncoder.getInputBuffer(encoderInputBufferIndex)
        val size = audioDecoderOutputBufferInfo.size
        val presentationTimeUs = audioDecoderOutputBufferInfo.presentationTimeUs
        Logeo.logLocally {
            v("audio decoder: processing pending buffer: $pendingAudioDecoderOutputBufferIndex")
        }
        Logeo.logLocally { v("audio decoder: pending buffer of size $size") }
        Logeo.logLocally { v("audio decoder: pending buffer for time $presentationTimeUs") }

        if (size >= 0) {
            val audioDecoderOutputBuffer =
                audioDecoder.getOutputBuffer(pendingAudioDecoderOutputBufferIndex)!!
            // duplicate() shares the bytes but has its own position and limit, so narrowing it
            // leaves the decoder's buffer untouched; with offset 0 and size 4096 it copies bytes 0
            // to 4095.
            val newBuffer = audioDecoderOutputBuffer.duplicate()
            newBuffer.position(audioDecoderOutputBufferInfo.offset)
            newBuffer.limit(audioDecoderOutputBufferInfo.offset + size)
            encoderInputBuffer!!.position(0)
            encoderInputBuffer.put(newBuffer)

            // The decoder's flags are passed through, so its END_OF_STREAM reaches the encoder on
            // this same buffer.
            audioEncoder.queueInputBuffer(
                encoderInputBufferIndex, 0, size, presentationTimeUs,
                audioDecoderOutputBufferInfo.flags
            )
        }
        // Released only after the copy; clearing the index lets the audio decoder be polled again.
        audioDecoder.releaseOutputBuffer(pendingAudioDecoderOutputBufferIndex, false)
        pendingAudioDecoderOutputBufferIndex = -1
        // The log and the done flag are both inside the if, so they apply only to the
        // end-of-stream buffer.
        if (audioDecoderOutputBufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) Logeo.logLocally {
            v("audio decoder: EOS")
        }.also { audioDecoderDone = true }
    }

    /**
     * Drains one encoded video buffer into the muxer's video track and reports progress from its
     * timestamp.
     */
    private fun pollVideoEncoderAndSendToMuxer() {
        val encoderStatus: Int =
            videoEncoder.dequeueOutputBuffer(videoEncoderOutputBufferInfo, TIMEOUT_USEC)
        if (!validIndex(encoderStatus)) return
        // validIndex discards INFO_OUTPUT_FORMAT_CHANGED, so the format is read here on a real
        // buffer index instead; the first such buffer is what makes the video format known.
        encoderOutputVideoFormat = videoEncoder.getOutputFormat(encoderStatus)
        Logeo.logLocally {
            v("video encoder: returned output buffer: $encoderStatus")
        }
        Logeo.logLocally {
            v("video encoder: returned buffer of size ${videoEncoderOutputBufferInfo.size}")
        }

        val outputBuffer = videoEncoder.getOutputBuffer(encoderStatus)
        // Codec-config output is not written as a sample; it is released and not counted.
        if (videoEncoderOutputBufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
            Logeo.logLocally { v("video encoder: codec config buffer") }
            videoEncoder.releaseOutputBuffer(encoderStatus, false)
            return
        }
        if (videoEncoderOutputBufferInfo.size != 0) {
            muxer.writeSampleData(outputVideoTrack, outputBuffer!!, videoEncoderOutputBufferInfo)
            // Progress percent is the whole seconds of the timestamp divided by
            // metadata.durationSeconds(); at 4,500,000 us with durationSeconds() of 20, 4 / 20 *
            // 100 gives 20.
            compressionListener.notify(((videoEncoderOutputBufferInfo.presentationTimeUs / 1000000).toFloat() / metadata.durationSeconds() * 100).toInt())
        }
        videoEncodedFrameCount++
        if (videoEncoderOutputBufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
            Logeo.logLocally { v("video encoder: EOS") }
            videoEncoderDone = true
        }
        // Released after the write, so the encoder keeps the buffer while the muxer reads it.
        videoEncoder.releaseOutputBuffer(encoderStatus, false)
    }

    /**
     * Audio counterpart of the video drain; it writes samples to the audio track but sends no
     * progress.
     */
    private fun pollAudioEncoderAndSendToMuxer() {
        val encoderStatus: Int =
            audioEncoder.dequeueOutputBuffer(audioEncoderOutputBufferInfo, TIMEOUT_USEC)
        if (!validIndex(encoderStatus)) return
        encoderOutputAudioFormat = audioEncoder.getOutputFormat(encoderStatus)
        Logeo.logLocally {
            v("audio encoder: returned output buffer: $encoderStatus")
        }
        Logeo.logLocally {
            v("audio encoder: returned buffer of size ${audioEncoderOutputBufferInfo.size}")
        }
        val outputBuffer = audioEncoder.getOutputBuffer(encoderStatus)
        if (audioEncoderOutputBufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
            Logeo.logLocally { v("audio encoder: codec config buffer") }
            audioEncoder.releaseOutputBuffer(encoderStatus, false)
            return
        }

        Logeo.logLocally { v("audio encoder: returned buffer for time ${audioEncoderOutputBufferInfo.presentationTimeUs}") }
        if (audioEncoderOutputBufferInfo.size != 0) muxer.writeSampleData(
            outputAudioTrack, outputBuffer!!, audioEncoderOutputBufferInfo
        )

        audioEncodedFrameCount++
        if (audioEncoderOutputBufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
            Logeo.logLocally { v("audio encoder: EOS") }
            audioEncoderDone = true
        }
        audioEncoder.releaseOutputBuffer(encoderStatus, false)
    }

    /**
     * Builds the output formats, all four codecs and the muxer. The video encoder is configured,
     * then asked for its input Surface, then started, because createInputSurface must come after
     * configure and before start. The video decoder is configured with outputSurface.surface, so
     * its frames come out as images on that Surface.
     */
    @Throws(IOException::class)
    private fun setupEncoderDecodersMuxer(bitrate: Int?) {
        val outputWidth = metadata.width
        val outputVideoFormat = MediaFormat.createVideoFormat(
            MediaFormat.MIMETYPE_VIDEO_HEVC, outputWidth, metadata.height
        )
        outputVideoFormat.setInteger(
            MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
        )
        // The input's color range, transfer and standard are carried over to the output when present.
        if (videoInputFormat.containsKey(MediaFormat.KEY_COLOR_RANGE)) outputVideoFormat.setInteger(MediaFormat.KEY_COLOR_RANGE, videoInputFormat.getInteger(
            MediaFormat.KEY_COLOR_RANGE))
        if (videoInputFormat.containsKey(MediaFormat.KEY_COLOR_TRANSFER)) outputVideoFormat.setInteger(MediaFormat.KEY_COLOR_TRANSFER, videoInputFormat.getInteger(
            MediaFormat.KEY_COLOR_TRANSFER))
        if (videoInputFormat.containsKey(MediaFormat.KEY_COLOR_STANDARD)) outputVideoFormat.setInteger(MediaFormat.KEY_COLOR_STANDARD, videoInputFormat.getInteger(
            MediaFormat.KEY_COLOR_STANDARD))
        // A null bitrate falls back to 2,000,000 bits per second.
        outputVideoFormat.setInteger(
            MediaFormat.KEY_BIT_RATE, bitrate ?: OUTPUT_VIDEO_MIN_BITRATE_2MBPS
        )
        // KEY_I_FRAME_INTERVAL is measured in seconds, so a key frame is requested about every 10
        // seconds.
        outputVideoFormat.setInteger(
            MediaFormat.KEY_I_FRAME_INTERVAL, OUTPUT_VIDEO_IFRAME_INTERVAL_10
        )
        // MediaFormat.getInteger throws NullPointerException for an absent key rather than
        // returning a default, which is why the catch yields 30.
        val videoFrameRate = try {
            videoInputFormat.getInteger(MediaFormat.KEY_FRAME_RATE)
        } catch (ex: NullPointerException) {
            // KEY_FRAME_RATE may not exist.
            OUTPUT_VIDEO_DEFAULT_FRAMERATE
        }
        outputVideoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, videoFrameRate)
        outputVideoFormat.setLong("durationUs", metadata.duration)
        outputVideoFormat.setInteger("rotation-degrees", metadata.rotation)
        val inputAudioSampleRateHz = audioInputFormat.getInteger(
            MediaFormat.KEY_SAMPLE_RATE
        )
        // AAC output keeps the input's sample rate and channel count; its bitrate is 128 * 1024 =
        // 131,072 bits per second.
        val outputAudioFormat = MediaFormat.createAudioFormat(
            MediaFormat.MIMETYPE_AUDIO_AAC, inputAudioSampleRateHz, audioInputFormat.getInteger(
                MediaFormat.KEY_CHANNEL_COUNT
            )
        )
        outputAudioFormat.setInteger(MediaFormat.KEY_BIT_RATE, OUTPUT_AUDIO_BIT_RATE)
        // REGULAR_CODECS restricts the lookup to codecs meant for normal playback and encoding.
        val codecs = MediaCodecList(MediaCodecList.REGULAR_CODECS)

        val outputVideoEncoderName = codecs.findEncoderForFormat(outputVideoFormat)
        val outputAudioEncoderName = codecs.findEncoderForFormat(outputAudioFormat)

        // Holds the encoder's input Surface from createInputSurface until it is handed to
        // InputSurface.
        val tag = AtomicReference<Surface>()
        // Without a matching encoder, try HEVC by type and fall back to AVC.
        videoEncoder = if (outputVideoEncoderName.isNullOrEmpty()) {
            try {
                MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_HEVC)
            } catch (e: Exception) {
                Logeo.warn("couldn't create hevc encoder", mapOf("error" to e))
                outputVideoFormat.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC)
                MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
            }
        } else {
            MediaCodec.createByCodecName(outputVideoEncoderName)
        }

        videoEncoder.configure(outputVideoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        tag.set(videoEncoder.createInputSurface())

        videoEncoder.start()

        inputSurface = InputSurface(tag.get()).apply {
            makeCurrent()
        }
        outputSurface = OutputSurface()

        // findDecoderForFormat matches the input's own format, so the source codec need not match
        // the output codec.
        videoDecoder =
            MediaCodec.createByCodecName(codecs.findDecoderForFormat(videoInputFormat))
        videoDecoder.configure(videoInputFormat, outputSurface.surface, null, 0)
        videoDecoder.start()


        audioEncoder = MediaCodec.createByCodecName(outputAudioEncoderName)
        audioEncoder.configure(outputAudioFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        audioEncoder.start()

        audioDecoder =
            MediaCodec.createByCodecName(codecs.findDecoderForFormat(audioInputFormat))
        audioDecoder.configure(audioInputFormat, null, null, 0)
        audioDecoder.start()

        // Opens outputPath for writing; tracks are added later, in the main loop.
        muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    }

    /**
     * Stops and releases every resource, each step in its own try so that one failure does not
     * skip the rest. If codec setup failed part way, touching an unassigned lateinit throws
     * UninitializedPropertyAccessException, which the same catch logs. Surfaces and extractors go
     * first, each codec is stopped before it is released, and the muxer is stopped last so it can
     * finish the file.
     */
    private fun cleanup() {
        try {
            outputSurface.release()
        } catch (e: Exception) {
            Logeo.warn(
                "Exception while releasing outputSurface",
                mapOf("message" to (e.message ?: "no message"), "class" to e.javaClass.name),
            )
        }
        try {
            inputSurface.release()
        } catch (e: Exception) {
            Logeo.warn(
                "Exception while releasing inputSurface",
                mapOf("message" to (e.message ?: "no message"), "class" to e.javaClass.name),
            )
        }
        try {
            videoExtractor.release()
        } catch (e: Exception) {
            Logeo.warn(
                "Exception while releasing videoExtractor",
                mapOf("message" to (e.message ?: "no message"), "class" to e.javaClass.name),
            )
        }
        try {
            audioExtractor.release()
        } catch (e: Exception) {
            Logeo.warn(
                "Exception while releasing audioExtractor",
                mapOf("message" to (e.message ?: "no message"), "class" to e.javaClass.name),
            )
        }
        try {
            videoDecoder.stop()
        } catch (e: Exception) {
            Logeo.warn(
                "Exception while stopping videoDecoder",
                mapOf("message" to (e.message ?: "no message"), "class" to e.javaClass.name),
            )
        }
        try {
            videoDecoder.release()
        } catch (e: Exception) {
            Logeo.warn(
                "Exception while releasing videoDecoder",
                mapOf("message" to (e.message ?: "no message"), "class" to e.javaClass.name),
            )
        }
        try {
            videoEncoder.stop()
        } catch (e: Exception) {
            Logeo.warn(
                "Exception while stopping videoEncoder",
                mapOf("message" to (e.message ?: "no message"), "class" to e.javaClass.name),
            )
        }
        try {
            videoEncoder.release()
        } catch (e: Exception) {
            Logeo.warn(
                "Exception while releasing videoEncoder",
                mapOf("message" to (e.message ?: "no message"), "class" to e.javaClass.name),
            )
        }
        try {
            audioDecoder.stop()
        } catch (e: Exception) {
            Logeo.warn(
                "Exception while stopping audioDecoder",
                mapOf("message" to (e.message ?: "no message"), "class" to e.javaClass.name),
            )
        }
        try {
            audioDecoder.release()
        } catch (e: Exception) {
            Logeo.warn(
                "Exception while releasing audioDecoder",
                mapOf("message" to (e.message ?: "no message"), "class" to e.javaClass.name),
            )
        }
        try {
            audioEncoder.stop()
        } catch (e: Exception) {
            Logeo.warn(
                "Exception while stopping audioEncoder",
                mapOf("message" to (e.message ?: "no message"), "class" to e.javaClass.name),
            )
        }
        try {
            audioEncoder.release()
        } catch (e: Exception) {
            Logeo.warn(
                "Exception while releasing audioEncoder",
                mapOf("message" to (e.message ?: "no message"), "class" to e.javaClass.name),
            )
        }
        try {
            muxer.stop()
        } catch (e: Exception) {
            Logeo.warn(
                "Exception while stopping muxer",
                mapOf("message" to (e.message ?: "no message"), "class" to e.javaClass.name),
            )
        }
        try {
            muxer.release()
        } catch (e: Exception) {
            Logeo.warn(
                "Exception while releasing muxer",
                mapOf("message" to (e.message ?: "no message"), "class" to e.javaClass.name),
            )
        }
    }

    /**
     * Treats the three MediaCodec INFO_ codes as meaning no buffer; any other value, including
     * every non-negative index, is used as a buffer index. Format changes are therefore not acted
     * on here, and the poll methods read the format with getOutputFormat(index).
     */
    private fun validIndex(index: Int): Boolean {
        return when (index) {
            MediaCodec.INFO_TRY_AGAIN_LATER -> false
            MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> false
            MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED -> false
            else -> true
        }
    }

    /**
     * TIMEOUT_USEC caps each dequeue wait at 10,000 us, which is 10 ms, so a stage with nothing
     * ready delays a loop pass by at most that.
     */
    companion object {
        private const val TIMEOUT_USEC = 10000L
        private const val OUTPUT_VIDEO_MIN_BITRATE_2MBPS = 2000000
        private const val OUTPUT_VIDEO_IFRAME_INTERVAL_10 = 10
        private const val OUTPUT_VIDEO_DEFAULT_FRAMERATE = 30
        private const val OUTPUT_AUDIO_BIT_RATE = 128 * 1024
    }

}
