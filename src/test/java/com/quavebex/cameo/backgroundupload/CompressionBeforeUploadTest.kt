package com.quavebex.cameo.backgroundupload

import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaFormat
import android.net.Uri
import androidx.work.WorkInfo
import com.facebook.react.bridge.JavaOnlyMap
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import com.quavebex.cameo.testing.RecordingPromise

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowEncoderInputSurface::class])
class CompressionBeforeUploadTest {
  private val host = UploadHost()
  private val server = LoopbackServer()
  private val configured = CopyOnWriteArrayList<Pair<String, MediaFormat>>()

  @After
  fun close() = server.close()

  private fun codec(name: String, encoder: Boolean, format: MediaFormat) {
    ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(encoder)
      .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setIsEncoder(encoder)
        .apply { if (format.getString(MediaFormat.KEY_MIME)!!.startsWith("video")) setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatSurface)) }.build())
      .build())
    val config = ShadowMediaCodec.CodecConfig(4096, 4096, object : ShadowMediaCodec.CodecConfig.Codec {
      override fun process(input: java.nio.ByteBuffer, output: java.nio.ByteBuffer) { output.put(input) }
      override fun onConfigured(format: MediaFormat, surface: android.view.Surface?, crypto: android.media.MediaCrypto?, flags: Int) {
        configured.add(name to format)
      }
    })
    if (encoder) ShadowMediaCodec.addEncoder(name, config) else ShadowMediaCodec.addDecoder(name, config)
  }

  /** A two-second 64x48 AVC video with AAC sound, as the platform's extractor and retriever describe it. */
  private fun video(name: String, colour: Boolean = true): File {
    val file = File(host.app.cacheDir, name).apply { writeBytes(ByteArray(4096)) }
    val uri = Uri.parse(file.path)
    val video = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 64, 48).apply {
      setInteger(MediaFormat.KEY_FRAME_RATE, 30)
      if (colour) {
        setInteger(MediaFormat.KEY_COLOR_RANGE, MediaFormat.COLOR_RANGE_LIMITED)
        setInteger(MediaFormat.KEY_COLOR_TRANSFER, MediaFormat.COLOR_TRANSFER_SDR_VIDEO)
        setInteger(MediaFormat.KEY_COLOR_STANDARD, MediaFormat.COLOR_STANDARD_BT709)
      }
    }
    val audio = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1)
    ShadowMediaExtractor.addTrack(DataSource.toDataSource(host.app, uri, null), video, ByteArray(2048) { 1 })
    ShadowMediaExtractor.addTrack(DataSource.toDataSource(host.app, uri, null), audio, ByteArray(2048) { 2 })
    ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(host.app, uri), android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64")
    ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(host.app, uri), android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48")
    ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(host.app, uri), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
    ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(host.app, uri), android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "90")
    codec("test.avc.decoder", false, video)
    codec("test.aac.decoder", false, audio)
    codec("test.aac.encoder", true, audio)
    return file
  }

  private fun startCompressed(clip: File, id: String, bitrate: Int) = RecordingPromise().also {
    host.uploader.startUpload(host.uploadArgs(clip.path, server.url, id, "hasCompressionEnabled" to true,
      "compressOptions" to JavaOnlyMap.of("bitrate", bitrate, "uuid", "prog-$id")), it)
  }

  private fun compression(id: String) = host.workManager().getWorkInfosByTag("VIDUUID:::prog-$id").get().singleOrNull()

  /**
   * The compression worker runs first and reports its progress; the codecs and muxer are set up
   * from the video's metadata, the EGL input surface and GL output surface are made; Robolectric
   * then renders no decoded frame into the SurfaceTexture, so the transcode ends at the first
   * frame and the chain fails without uploading (README).
   */
  @Test
  fun compressionRunsBeforeTheUploadAsFarAsTheDecodedFrames() {
    val clip = video("clip_compressme.mp4")
    codec("test.hevc.encoder", true, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, 64, 48))
    assertEquals("cmp1", startCompressed(clip, "cmp1", 100_000).value)
    waitFor { host.ctx.events("RNFileUploader-error").isNotEmpty() }
    assertEquals(mapOf("progress" to 0.0, "uuid" to "prog-cmp1"),
      host.ctx.events("VideoCompressionProgressEvent").first().map.toHashMap())
    val (name, format) = configured.first { it.second.getString(MediaFormat.KEY_MIME)!!.startsWith("video/hevc") }
    assertEquals("test.hevc.encoder", name)
    assertEquals("100000 10 30 90 2000000", listOf(format.getInteger(MediaFormat.KEY_BIT_RATE),
      format.getInteger(MediaFormat.KEY_I_FRAME_INTERVAL), format.getInteger(MediaFormat.KEY_FRAME_RATE),
      format.getInteger("rotation-degrees"), format.getLong("durationUs")).joinToString(" "))
    assertTrue(File(host.app.filesDir, "cameo_videos/clip_compressme-compressed.mp4").exists())
    assertEquals(WorkInfo.State.FAILED, compression("cmp1")!!.state)
    assertEquals(WorkInfo.State.FAILED, host.works("cmp1").single().state)
    assertTrue(server.received.isEmpty())
  }

  @Test
  fun aVideoWithoutColourKeysStillReachesTheEncoder() {
    val clip = video("clip_nocolour.mp4", colour = false)
    codec("test.hevc.encoder", true, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, 64, 48))
    startCompressed(clip, "col1", 100_000)
    waitFor { compression("col1")?.state?.isFinished == true }
    val format = configured.first { it.first == "test.hevc.encoder" }.second
    assertEquals(100_000, format.getInteger(MediaFormat.KEY_BIT_RATE))
  }

  @Test
  fun withoutABitrateNothingIsCompressedAndWithoutAListedHevcEncoderOneIsTakenByType() {
    val clip = video("clip_nobitrate.mp4")
    startCompressed(clip, "nob1", 0)
    waitFor { compression("nob1")?.state?.isFinished == true }
    assertEquals("bitrate was null", compression("nob1")!!.outputData.getString("error"))
    assertTrue(configured.isEmpty())

    codec(MediaFormat.MIMETYPE_VIDEO_HEVC, true, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 64, 48))
    startCompressed(clip, "byt1", 100_000)
    waitFor { compression("byt1")?.state?.isFinished == true }
    assertEquals(MediaFormat.MIMETYPE_VIDEO_HEVC, configured.first { it.first == MediaFormat.MIMETYPE_VIDEO_HEVC }.second.getString(MediaFormat.KEY_MIME))
  }
}
