package com.quavebex.cameo.backgroundupload

import androidx.work.WorkInfo
import androidx.work.testing.WorkManagerTestInitHelper
import com.facebook.react.bridge.JavaOnlyMap
import com.quavebex.cameo.testing.ShadowWritableNativeMap
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.quavebex.cameo.testing.RecordingPromise

@RunWith(RobolectricTestRunner::class)
class BackgroundUploaderTest {
  private val host = UploadHost()
  private val server = LoopbackServer()

  @After
  fun close() = server.close()

  private fun file(name: String, size: Int = 64 * 1024) =
    File(host.app.cacheDir, name).apply { writeBytes(ByteArray(size) { (it % 251).toByte() }) }

  private fun start(args: JavaOnlyMap) = RecordingPromise().also { host.uploader.startUpload(args, it) }

  @Test
  fun rawAndMultipartUploadsReportProgressThenCompletionAndASecondStartReplays() {
    val raw = file("clip_rawupload1.mp4")
    val rawArgs = host.uploadArgs(raw.path, server.url, "raw1", "method" to "PUT", "type" to "raw",
      "headers" to JavaOnlyMap.of("X-Cameo", "yes"))
    assertEquals("raw1", start(rawArgs).value)
    waitFor { host.events("RNFileUploader-completed", "raw1").isNotEmpty() }
    val put = server.received.single()
    assertEquals("PUT", put.method)
    assertEquals("yes", put.headers["X-cameo"])
    assertArrayEquals(raw.readBytes(), put.body)
    val done = host.events("RNFileUploader-completed", "raw1").first().map
    assertEquals(listOf("key-raw1", raw.path, 201, "stored"),
      listOf(done.getString("key"), done.getString("path"), done.getInt("responseCode"), done.getString("responseBody")))
    assertTrue(host.events("RNFileUploader-progress", "raw1").isNotEmpty())

    val form = file("clip_formupload.mov", 1000)
    start(host.uploadArgs(form.path, server.url, "form1", "type" to "multipart", "field" to "video",
      "parameters" to JavaOnlyMap.of("title", "hello")))
    waitFor { host.events("RNFileUploader-completed", "form1").isNotEmpty() }
    val post = server.received.last()
    val body = String(post.body, Charsets.ISO_8859_1)
    assertEquals("POST", post.method)
    assertTrue(post.headers["Content-type"]!!.startsWith("multipart/form-data"))
    assertTrue(body.contains("name=\"title\"") && body.contains("hello"))
    assertTrue(body.contains("name=\"video\"; filename=\"clip_formupload.mov\""))

    // the same upload again: the finished work is not repeated, its completion is replayed
    val before = host.events("RNFileUploader-completed", "raw1").size
    assertEquals("raw1", start(rawArgs).value)
    assertEquals(before + 1, host.events("RNFileUploader-completed", "raw1").size)
    assertEquals(2, server.received.size)
  }

  @Test
  fun aServerErrorIsRetriedThreeTimesThenEndsInAnErrorEvent() {
    server.code = 500
    WorkManagerTestInitHelper.initializeTestWorkManager(host.app) // its driver lets the backoff delays (30 s, 60 s, 90 s) pass
    start(host.uploadArgs(file("clip_servererr.mp4").path, server.url, "err1"))
    host.letRun("err1")
    waitFor { host.retryNow("err1"); host.events("RNFileUploader-error", "err1").isNotEmpty() }
    assertEquals("Failed to upload after 3 tries", host.events("RNFileUploader-error", "err1").single().map.getString("error"))
    assertEquals(4, server.received.size)
  }

  @Test
  fun cancelUploadCancelsTheRunningWorkAndASecondStartIsRejectedWhileItRuns() {
    server.holdResponse = true
    val args = host.uploadArgs(file("clip_cancelled.mp4").path, server.url, "can1")
    start(args)
    waitFor { server.received.isNotEmpty() }
    assertEquals("Already running can1", start(args).rejection)
    val cancel = RecordingPromise()
    host.uploader.cancelUpload("can1", cancel)
    assertEquals(1, cancel.value)
    waitFor { host.events("RNFileUploader-cancelled", "can1").isNotEmpty() }
    assertEquals(WorkInfo.State.CANCELLED, host.works("can1").single().state)
  }

  @Test
  fun getFileInfoAndGetTaskList() {
    val clip = file("clip_fileinfo1.mp4", 10)
    val info = RecordingPromise().also { host.uploader.getFileInfo(clip.path, it) }
    assertEquals(
      mapOf("mimetype" to "mp4", "exists" to true, "name" to "clip_fileinfo1.mp4", "extension" to "mp4", "videoDuration" to -1.0, "audioDuration" to -1.0),
      ShadowWritableNativeMap.contents(info.value).toHashMap())
    val missing = RecordingPromise().also { host.uploader.getFileInfo("file://${clip.parent}/gone.mov", it) }
    assertEquals(false, ShadowWritableNativeMap.contents(missing.value).getBoolean("exists"))

    // an upload still waiting for the server's answer is listed as unfinished
    server.holdResponse = true
    start(host.uploadArgs(clip.path, server.url, "wait1"))
    waitFor { server.received.isNotEmpty() }
    val tasks = RecordingPromise().also { host.uploader.getTaskList(it) }
    assertEquals(listOf("wait1"), ShadowWritableNativeMap.contents(tasks.value).toHashMap().keys.toList())
  }

  @Test
  fun aPathWithoutADotAndArgsWithoutTheCompressionFlagOrBitrateStillUpload() {
    // outside the app's dirs, whose paths hold the package name's dots
    val clip = File.createTempFile("clip", "").apply { deleteOnExit(); writeBytes(ByteArray(10)) }
    val args = JavaOnlyMap.of("url", server.url, "path", clip.path, "key", "key-nd1", "customUploadId", "nd1",
      "compressOptions", JavaOnlyMap.of("compressionId", "c1"))
    assertEquals("nd1", start(args).value)
    waitFor { host.events("RNFileUploader-completed", "nd1").isNotEmpty() }
    assertEquals(host.works("nd1").map { it.id }, host.workManager().getWorkInfosForUniqueWork("nd1-${clip.path.takeLast(9)}").get().map { it.id })
  }

  @Test
  fun theUniqueWorkNameIsTheIdAndTheNineCharactersBeforeTheDot() {
    val clip = file("clip_abc123456.mp4", 10)
    start(host.uploadArgs(clip.path, server.url, "u1"))
    start(host.uploadArgs(clip.path, server.url, "u2"))
    waitFor { host.works("u1").isNotEmpty() && host.works("u2").isNotEmpty() }
    assertEquals(host.works("u1").map { it.id }, host.workManager().getWorkInfosForUniqueWork("u1-abc123456").get().map { it.id })
    assertEquals(host.works("u2").map { it.id }, host.workManager().getWorkInfosForUniqueWork("u2-abc123456").get().map { it.id })
  }
}
