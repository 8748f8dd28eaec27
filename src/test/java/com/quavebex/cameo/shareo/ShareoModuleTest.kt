package com.quavebex.cameo.shareo

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageInfo
import android.os.Looper
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.JavaOnlyMap
import com.quavebex.cameo.HostExample
import com.quavebex.cameo.MainActivity
import com.quavebex.cameo.testing.RecordingReactContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.quavebex.cameo.testing.RecordingPromise

@RunWith(RobolectricTestRunner::class)
class ShareoModuleTest {
  private val app = RuntimeEnvironment.getApplication()
  private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
  private val activity = controller.get()
  private val ctx = RecordingReactContext(app).apply { onHostResume(activity) }
  private val module = HostExample.appPackages(app as ReactApplication).first { it is ShareoPackage }
    .createNativeModules(ctx).single() as ShareoModule

  @After
  fun close() { controller.close() }

  /** Shares as JS would and returns the promise and the chooser the activity was asked to start. */
  private fun share(contents: JavaOnlyMap): Pair<RecordingPromise, Intent?> {
    val promise = RecordingPromise()
    module.share(contents, promise)
    shadowOf(Looper.getMainLooper()).idle()
    val started = shadowOf(activity).nextStartedActivityForResult
    if (started != null) assertEquals(ShareoModule.SHARE_CODE, started.requestCode)
    return promise to started?.intent
  }

  private val contents = JavaOnlyMap.of("title", "Cameo", "message", "Look", "url", "https://cameo.test/v/1")

  @Test
  fun chosenTargetResolvesThroughTheReceiver() {
    val (promise, chooser) = share(contents)
    assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
    val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    assertEquals("Look https://cameo.test/v/1", send.getStringExtra(Intent.EXTRA_TEXT))
    assertEquals(0, promise.settled)

    // the system tells the chosen target through the chooser's IntentSender (API 35 names its extra so)
    val chosen = ComponentName("com.twitter.android", "com.twitter.android.composer.Share")
    chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER, IntentSender::class.java)!!
      .sendIntent(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, chosen), null, null)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(mapOf("canceled" to false, "destination" to "com.twitter.android/.composer.Share"), promise.map)

    // the chooser's result afterwards finds the promise settled
    ctx.onActivityResult(activity, ShareoModule.SHARE_CODE, Activity.RESULT_OK, null)
    assertEquals(1, promise.settled)
  }

  @Test
  fun dismissedChooserResolvesCanceled() {
    val (promise, _) = share(contents)
    ctx.onActivityResult(activity, ShareoModule.SHARE_CODE, Activity.RESULT_CANCELED, null)
    assertEquals(mapOf("canceled" to true, "destination" to null), promise.map)
  }

  @Test
  fun shareWithoutTextRejectsWithoutAChooser() {
    val (promise, chooser) = share(JavaOnlyMap.of("title", "Cameo", "message", "", "url", null))
    assertEquals("No sharing items provided", promise.rejection)
    assertNull(chooser)
  }

  @Test
  fun launchAppOpensAnInstalledAppElseItsStorePage() {
    val launcher = ComponentName("com.instagram.android", "com.instagram.mainactivity.LauncherActivity")
    shadowOf(app.packageManager).apply {
      installPackage(PackageInfo().apply { packageName = launcher.packageName })
      addActivityIfNotPresent(launcher)
      addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }
    val opened = RecordingPromise().also { module.launchApp("instagram_stories", it) }
    assertEquals(launcher, shadowOf(app).nextStartedActivity.component)

    val store = RecordingPromise().also { module.launchApp("tiktok", it) }
    assertEquals("market://details?id=com.zhiliaoapp.musically", shadowOf(app).nextStartedActivity.dataString)
    assertEquals(listOf(1, 1), listOf(opened.settled, store.settled))
    assertEquals(listOf(null, null), listOf(opened.rejection, store.rejection))
  }

  @Test
  fun socialAppsAreLookedUpByExactName() {
    assertEquals(SocialApp.X, SocialApp.fromString("x"))
    assertEquals("com.instagram.android", SocialApp.fromString("instagram_stories")!!.packageName)
    assertNull(SocialApp.fromString("TikTok"))
    val promise = RecordingPromise().also { module.launchApp("TikTok", it) }
    assertEquals("Can not launch unknown app: TikTok", promise.rejection)
  }
}
