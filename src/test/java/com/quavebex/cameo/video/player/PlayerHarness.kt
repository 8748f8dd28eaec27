package com.quavebex.cameo.video.player

import android.os.Looper
import android.view.ViewGroup
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.queue.MessageQueueThreadSpec
import com.facebook.react.bridge.queue.ReactQueueConfigurationImpl
import com.facebook.react.bridge.queue.ReactQueueConfigurationSpec
import com.facebook.react.touch.JSResponderHandler
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.facebook.react.uimanager.ThemedReactContext
import com.quavebex.cameo.HostExample
import com.quavebex.cameo.MainActivity
import com.quavebex.cameo.testing.RecordingReactContext
import java.io.DataOutputStream
import java.io.File
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * React Native's part for the player tests: the CameoPlayer package as the application's host
 * registers it, views made and updated the way the UI manager does, a JS promise that records.
 */
class PlayerHarness {
  private val app = RuntimeEnvironment.getApplication()
  val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
  val ctx = RecordingReactContext(app).apply {
    // the UI queue the instance runs listeners on (all queues on the main looper here)
    val main = MessageQueueThreadSpec.mainThreadSpec()
    val spec = ReactQueueConfigurationSpec.builder().setNativeModulesQueueThreadSpec(main).setJSQueueThreadSpec(main).build()
    initializeMessageQueueThreads(ReactQueueConfigurationImpl.create(spec) { throw it })
    onHostResume(activity)
  }
  private val pkg = HostExample.appPackages(app as ReactApplication).filterIsInstance<CameoPlayerPackage>().single()
  val manager = pkg.createViewManagers(ctx).single() as CameoPlayerViewManager

  init {
    // The pool lives as long as the process: players an earlier test pooled run on loopers
    // Robolectric has reset since, so they are taken out (and dropped) first.
    repeat(4) { ExoPlayerManager.acquire(app) }
  }

  val module by lazy { pkg.createNativeModules(ctx).single() as CameoPlayerModule }

  /** A view's context: in the app it is a ThemedReactContext of the running instance. */
  private val themed = object : ThemedReactContext(ctx, activity) {
    override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T = ctx.getJSModule(jsInterface)
  }

  fun createView(tag: Int, vararg props: Any?): CameoPlayerView =
    (manager.createView(tag, themed, ReactStylesDiffMap(JavaOnlyMap.of(*props)), null, JSResponderHandler()) as CameoPlayerView)
      .also { activity.addContentView(it, ViewGroup.LayoutParams(640, 360)) }

  fun update(view: CameoPlayerView, vararg props: Any?) =
    manager.updateProperties(view, ReactStylesDiffMap(JavaOnlyMap.of(*props)))

  fun detach(view: CameoPlayerView) = (view.parent as ViewGroup).removeView(view)

  /** Runs the main looper in 20 ms steps of the clock (the player's thread runs meanwhile). */
  fun idleUntil(condition: () -> Boolean) {
    repeat(3000) {
      if (condition()) return
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
      Thread.sleep(1)
    }
    fail("condition not met; events ${ctx.events}")
  }

  fun events(name: String) = ctx.events(name)

  /** Writes a 4 s, 64x48 video: an MP4 of 8 half-second H.263 frames (nothing decodes them here). */
  fun writeVideo(name: String = "clip.mp4"): File {
    val frames = 8
    val frameBytes = 64
    fun box(type: String, vararg parts: ByteArray): ByteArray {
      val body = parts.fold(ByteArray(0)) { a, b -> a + b }
      return ints(8 + body.size) + type.toByteArray() + body
    }
    fun moov(chunkOffset: Int) = box(
      "moov",
      box("mvhd", ints(0, 0, 0, 1000, 4000, 0x10000) + shorts(0x100) + ByteArray(10) + MATRIX + ByteArray(24) + ints(2)),
      box(
        "trak",
        box("tkhd", ints(7, 0, 0, 1, 0, 4000, 0, 0) + ints(0, 0) + MATRIX + ints(64 shl 16, 48 shl 16)),
        box(
          "mdia",
          box("mdhd", ints(0, 0, 0, 1000, 4000, 0)),
          box("hdlr", ints(0, 0) + "vide".toByteArray() + ByteArray(13)),
          box(
            "minf",
            box(
              "stbl",
              box("stsd", ints(0, 1), box("H263", ByteArray(6) + shorts(1) + ByteArray(16) + shorts(64, 48) + ByteArray(50))),
              box("stts", ints(0, 1, frames, 500)),
              box("stsc", ints(0, 1, 1, frames, 1)),
              box("stsz", ints(0, frameBytes, frames)),
              box("stco", ints(0, 1, chunkOffset)),
            ),
          ),
        ),
      ),
    )
    val ftyp = box("ftyp", "isom".toByteArray() + ints(0x200) + "isommp42".toByteArray())
    val offset = ftyp.size + moov(0).size + 8
    return File(app.cacheDir, name).apply {
      writeBytes(ftyp + moov(offset) + box("mdat", ByteArray(frames * frameBytes)))
    }
  }

  private fun ints(vararg v: Int) = java.io.ByteArrayOutputStream().also { o -> DataOutputStream(o).use { d -> v.forEach(d::writeInt) } }.toByteArray()

  private fun shorts(vararg v: Int) = java.io.ByteArrayOutputStream().also { o -> DataOutputStream(o).use { d -> v.forEach(d::writeShort) } }.toByteArray()

  private companion object {
    val MATRIX = java.nio.ByteBuffer.allocate(36).putInt(0x10000).putInt(0).putInt(0).putInt(0)
      .putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x40000000).array()
  }
}

