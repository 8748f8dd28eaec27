package com.quavebex.cameo.camera

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.belrorix.camerakit.LegalPromptActivity
import com.belrorix.camerakit.R
import com.belrorix.camerakit.internal.SessionLenses
import com.belrorix.camerakit.lenses.LensesComponent.RemoteApiService
import com.belrorix.camerakit.support.camerax.CameraXImageProcessorSource
import com.belrorix.lensserver.LensServer
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.touch.JSResponderHandler
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.facebook.react.uimanager.ThemedReactContext
import com.looksery.sdk.LSCoreManagerWrapper
import com.quavebex.cameo.HostExample
import com.quavebex.cameo.MainActivity
import com.quavebex.cameo.testing.RecordingPromise
import com.quavebex.cameo.testing.RecordingReactContext
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicInteger
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * The camera: the CameraView view manager and the camera module, from the package the application
 * registers, on the camera device's stand-in. The session starts behind the API-token check: the
 * tests that need one give the app's configuration (a token, the legal prompt bypassed) in the
 * manifest's meta-data, as an app would.
 */
@RunWith(RobolectricTestRunner::class)
class CameraTest {
  private val app = RuntimeEnvironment.getApplication()
  private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
  private val activity = controller.get()
  private val ctx = RecordingReactContext(app).apply { onHostResume(activity) }
  private val pkg = HostExample.appPackages(app as ReactApplication).filterIsInstance<CameraPackage>().single()
  private val module = pkg.createNativeModules(ctx).single() as CameraModule
  private val manager = pkg.createViewManagers(ctx).single() as CameraViewManager
  private val themed = object : ThemedReactContext(ctx, activity) {
    override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T = ctx.getJSModule(jsInterface)
  }

  @After
  fun close() = LensServer.reset()

  private fun configure(legalPromptBypass: Boolean = true) {
    val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
    info.metaData = Bundle().apply {
      putString("com.belrorix.camerakit.api.token", "token-from-test")
      if (legalPromptBypass) putString("com.belrorix.camerakit.legal.prompt.bypass", "true")
    }
  }

  private fun cameraView(tag: Int = 11, vararg props: Any?): CameraView =
    (manager.createView(tag, themed, ReactStylesDiffMap(JavaOnlyMap.of(*props)), null, JSResponderHandler()) as CameraView)
      .also { activity.addContentView(it, ViewGroup.LayoutParams(360, 640)); idle() }

  private val CameraView.camera
    get() = javaClass.getDeclaredField("imageProcessorSource\$delegate").apply { isAccessible = true }
      .get(this).let { (it as Lazy<*>).value as CameraXImageProcessorSource }

  private val CameraView.lenses
    get() = javaClass.getDeclaredField("session").apply { isAccessible = true }.get(this).let { (it as com.belrorix.camerakit.Session).lenses as SessionLenses }

  private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

  private fun settle(promise: RecordingPromise) = promise.apply {
    repeat(500) { if (settled > 0) return@apply; idle(10); Thread.sleep(2) }
    fail("promise not settled")
  }

  @Test
  fun withoutATokenTheViewIsReadyAndReportsTheSessionErrorToJs() {
    cameraView(7, "initialCameraFacing", "front")
    assertEquals(listOf(7), ctx.events("cameraInitialized").map { it.viewTag })
    assertEquals(listOf(7), ctx.events("cameraViewReady").map { it.viewTag })
    val error = ctx.events("cameraError").single().map.toHashMap()
    assertEquals("unknown/unknown", error["code"])
    assertTrue(error["message"] as String, (error["message"] as String).startsWith("[unknown/unknown] CameraKit API token is missing"))
    assertTrue((error["cause"] as JavaOnlyMap).getString("message")!!.startsWith("CameraKit API token is missing"))
  }

  @Test
  fun behindTheTokenTheSessionStartsThePreviewWithTheInitialFacing() {
    configure()
    val view = cameraView(12, "initialCameraFacing", "front")
    manager.updateProperties(view, ReactStylesDiffMap(JavaOnlyMap.of("isActive", null)))
    assertTrue(ctx.events("cameraError").isEmpty())
    assertEquals(true, view.camera.previewFacingFront)
    manager.updateProperties(view, ReactStylesDiffMap(JavaOnlyMap.of("isActive", false)))
    assertNull(view.camera.previewFacingFront)
  }

  @Test
  fun aViewDetachedAndAttachedAgainRunsThePreviewAgain() {
    configure()
    val view = cameraView(19, "initialCameraFacing", "front")
    val parent = view.parent as ViewGroup
    parent.removeView(view)
    idle()
    assertNull(view.camera.previewFacingFront)
    parent.addView(view)
    idle()
    assertEquals(true, view.camera.previewFacingFront)
  }

  @Test
  fun takePhotoWritesThePngOfTheCurrentFrame() {
    configure()
    cameraView(13)
    val photo = settle(RecordingPromise().also { module.takePhoto(13, it) }).map
    val file = File(Uri.parse(photo["path"] as String).path!!)
    val bitmap = BitmapFactory.decodeFile(file.path)
    assertEquals(listOf(CameraXImageProcessorSource.WIDTH, CameraXImageProcessorSource.HEIGHT), listOf(bitmap.width, bitmap.height))
    assertEquals(listOf(bitmap.width.toDouble(), bitmap.height.toDouble()), listOf(photo["width"], photo["height"]))
  }

  /** Registers an encoder of [mime] with Robolectric's MediaCodec (it passes its input through); counts what it encodes. */
  private fun encoder(mime: String, format: MediaFormat, colorFormat: Int? = null): AtomicInteger {
    val encoded = AtomicInteger()
    ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(mime).setIsEncoder(true)
      .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setIsEncoder(true)
        .apply { colorFormat?.let { setColorFormats(intArrayOf(it)) } }.build()).build())
    ShadowMediaCodec.addEncoder(mime, ShadowMediaCodec.CodecConfig(1_500_000, 1_500_000, object : ShadowMediaCodec.CodecConfig.Codec {
      override fun process(input: java.nio.ByteBuffer, output: java.nio.ByteBuffer) { encoded.incrementAndGet(); output.put(input) }
      override fun onConfigured(format: MediaFormat, surface: android.view.Surface?, crypto: android.media.MediaCrypto?, flags: Int) = Unit
    }))
    return encoded
  }

  @Test
  fun startAndStopRecordingWriteTheMp4OfTheRenderedFramesAndTheMicrophone() {
    val frames = encoder(MediaFormat.MIMETYPE_VIDEO_AVC, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 720, 1280),
      CodecCapabilities.COLOR_FormatYUV420Flexible)
    val sounds = encoder(MediaFormat.MIMETYPE_AUDIO_AAC, MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1))
    ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
      // a microphone's read blocks until its samples (16-bit mono at 44.1 kHz) are recorded
      override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean) = size.also { Thread.sleep(it / 88L) }
    })
    configure()
    cameraView(14)
    val recording = RecordingPromise().also { module.startRecording(14, it) }
    idle(1200)
    val stopped = settle(RecordingPromise().also { module.stopRecording(14, it) })
    assertNull(settle(recording).error?.stackTraceToString())
    val result = recording.map
    assertEquals(listOf(1, null), listOf(stopped.settled, stopped.value))
    assertEquals(1.0, result["duration"])
    val file = File(result["path"] as String)
    assertTrue(file.path.endsWith(".mp4") && file.length() > 0)
    assertTrue("frames encoded: $frames", frames.get() >= 30)
    assertTrue("sounds encoded: $sounds", sounds.get() > 0)
  }

  @Test
  fun flipFocusZoomAndConfigReachTheCamera() {
    configure()
    val view = cameraView(15, "initialCameraFacing", "back")
    val camera = view.camera
    settle(RecordingPromise().also { module.flipCamera(15, it) })
    assertEquals(true, camera.previewFacingFront)
    settle(RecordingPromise().also { module.focus(15, JavaOnlyMap.of("x", 90, "y", 480), it) })
    assertEquals(listOf(0.25f, 0.75f), camera.focusPoint!!.let { listOf(it.x, it.y) })
    module.zoom(15, 0.5)
    idle()
    assertEquals(1.5f, camera.zoom)
    settle(RecordingPromise().also { module.applyConfig(15, JavaOnlyMap.of("photo", JavaOnlyMap.of("flash", "auto")), it) })
    settle(RecordingPromise().also { module.takePhoto(15, it) })
    assertEquals(1, camera.flashUses)
    assertEquals("system/view-not-found", settle(RecordingPromise().also { module.flipCamera(99, it) }).code)
  }

  @Test
  fun applyEffectAppliesTheLensTheActiveEffectsNameWithTheBeautyIntensity() {
    LensServer.publish("91818f87-0f54-4f2c-aa5b-c2c41bb4b7ec",
      listOf(arrayOf("l3", "BeautyAndSmooth"), arrayOf("l1", "Beauty"), arrayOf("l2", "Smooth")))
    configure()
    val view = cameraView(16)
    val lenses = view.lenses
    assertEquals(listOf("BeautyAndSmooth", "Beauty", "Smooth"), lenses.prefetched.map { it.name })
    fun effect(name: String, enabled: Boolean, vararg data: Any?) =
      settle(RecordingPromise().also { module.applyEffect(16, JavaOnlyMap.of("name", name, "enabled", enabled, "data", JavaOnlyMap.of(*data)), it) })
    fun applied() = listOf(lenses.lens?.name, lenses.lensCore.effectId, lenses.launchData?.toString())

    effect("Beauty", true, "intensity", 0.6)
    assertEquals(listOf("Beauty", "l1", "LaunchData(values={beautyIntensity=0.6})"), applied())
    var response: RemoteApiService.Response? = null
    val request = RemoteApiService.Request("r1", "91c558a6-5ddb-4d42-9a1a-a439a50a32a8", "beauty_intensity", emptyMap(), ByteArray(0))
    assertSame(RemoteApiService.Call.Answered, lenses.remoteApiService.process(request) { response = it })
    assertEquals(RemoteApiService.Response.Status.SUCCESS, response!!.status)
    assertEquals("{\"intensity\":0.6}", String(response!!.body))

    effect("Smooth", true)
    assertEquals(listOf("BeautyAndSmooth", "l3", "LaunchData(values={beautyIntensity=0.6})"), applied())
    effect("Beauty", false)
    assertEquals(listOf("Smooth", "l2", "LaunchData(values={beautyIntensity=0.0})"), applied())
    effect("Smooth", false)
    assertEquals(listOf(null, null, null), applied())
  }

  /** Presses [button] on the legal prompt screen the last view started, which it finishes. */
  private fun pressOnTheLegalPrompt(button: Int) {
    val started = shadowOf(app).nextStartedActivity
    assertEquals(LegalPromptActivity::class.java.name, app.packageManager.resolveActivity(started, 0)?.activityInfo?.name)
    val screen = Robolectric.buildActivity(LegalPromptActivity::class.java, started).setup().get()
    screen.findViewById<View>(button).performClick()
    idle()
    assertTrue(screen.isFinishing)
  }

  @Test
  fun anAcceptedLegalPromptLetsTheSessionGoOnAndIsNotShownAgain() {
    configure(legalPromptBypass = false)
    val view = cameraView(17)
    pressOnTheLegalPrompt(R.id.camera_kit_legal_prompt_accept)
    assertEquals(true, view.camera.previewFacingFront)
    assertTrue(ctx.events("cameraSnapAgreementsDeclined").isEmpty() && ctx.events("cameraError").isEmpty())
    cameraView(18)
    assertNull(shadowOf(app).nextStartedActivity)
  }

  @Test
  fun aDeclinedLegalPromptReachesJs() {
    configure(legalPromptBypass = false)
    cameraView(17)
    pressOnTheLegalPrompt(R.id.camera_kit_legal_prompt_decline)
    assertEquals(listOf(17), ctx.events("cameraSnapAgreementsDeclined").map { it.viewTag })
  }

  @Test
  fun permissionCallsResolveFromThePermissionState() {
    fun call(method: (com.facebook.react.bridge.Promise) -> Unit) = settle(RecordingPromise().also(method)).value
    assertEquals("denied", call(module::getCameraPermissionStatus))
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    assertEquals("granted", call(module::getCameraPermissionStatus))
    assertEquals("granted", call(module::requestCameraPermission))

    val request = RecordingPromise().also { module.requestMicrophonePermission(it) }
    val asked = shadowOf(activity).lastRequestedPermission
    assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
    controller.pause().resume()
    assertEquals("denied", settle(request).value)
    assertEquals("denied", call(module::getMicrophonePermissionStatus))
  }
}
