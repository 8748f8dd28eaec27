package com.quavebex.cameo.shareoeo

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.Uri
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableArray
import com.quavebex.cameo.HostExample
import com.quavebex.cameo.MainActivity
import com.quavebex.cameo.testing.RecordingPromise
import com.quavebex.cameo.testing.RecordingReactContext
import java.io.File
import androidx.core.content.FileProvider
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareoeoModuleTest {
  private val app = RuntimeEnvironment.getApplication()
  private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
  private val activity = controller.get()
  private val ctx = RecordingReactContext(app).apply { onHostResume(activity) }
  private val module = HostExample.appPackages(app as ReactApplication).first { it is ShareoeoPackage }
    .createNativeModules(ctx).single() as ShareoeoModule

  private val clipUri = Uri.parse("content://com.quavebex.cameo.shareoeo/cache/clip.mp4")

  @Before
  fun forgetCacheDir() {
    // FileProvider caches each authority's roots statically; every test here has its own cacheDir
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
  }

  @After
  fun close() { controller.close() }

  // Nested values as the bridge's ReadableNativeMap.toHashMap hands them over: ArrayList, HashMap.
  private fun contents(vararg items: HashMap<String, Any>, clips: List<HashMap<String, Any>> = listOf()) =
    JavaOnlyMap.of("action", Intent.ACTION_SEND, "type", "video/mp4",
      "items", arrayListOf(*items), "clipboardItems", ArrayList(clips))

  private fun item(key: String, type: String, value: Any) = hashMapOf("key" to key, "type" to type, "value" to value)

  @Test
  fun shareTargetsTheAppWithAGrantedCacheFileAndTheClipboard() {
    File(app.cacheDir, "clip.mp4").writeText("video")
    val promise = RecordingPromise()
    module.share("tiktok", contents(item(Intent.EXTRA_STREAM, "filePath", "/elsewhere/clip.mp4"),
      clips = listOf(hashMapOf("type" to "text", "value" to "#cameo"), hashMapOf("type" to "link", "value" to "https://cameo.test"))),
      promise)

    val started = shadowOf(activity).nextStartedActivityForResult
    assertEquals(ShareoeoModule.SHARE_ACTION_CODE, started.requestCode)
    val chooser = started.intent
    val target = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    assertEquals("com.zhiliaoapp.musically", target.`package`)
    assertEquals(clipUri, target.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    for (intent in listOf(target, chooser)) {
      assertEquals(clipUri, intent.clipData!!.getItemAt(0).uri)
      assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
    val clipboard = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
    assertEquals("#cameo", clipboard.getItemAt(0).text)
    assertEquals(Uri.parse("https://cameo.test"), clipboard.getItemAt(1).uri)
    assertEquals(1, promise.settled)
    assertNull(promise.rejection)
  }

  @Test
  fun shareRejectsAnUnknownAppOrMissingArguments() {
    val unknown = RecordingPromise().also { module.share("snapchat", contents(), it) }
    assertEquals("unknown sharing app provided: snapchat", unknown.rejection)
    val missing = RecordingPromise().also { module.share("x", JavaOnlyMap.of("action", Intent.ACTION_SEND), it) }
    assertEquals("missing arguments", missing.rejection)
    assertNull(shadowOf(activity).nextStartedActivityForResult)
  }

  @Test
  fun shareReceiversForListsTheAppsMatchingActivities() {
    val video = ComponentName("com.zhiliaoapp.musically", "com.ss.android.ugc.aweme.share.VideoShare")
    val text = ComponentName("com.zhiliaoapp.musically", "com.ss.android.ugc.aweme.share.TextShare")
    shadowOf(app.packageManager).apply {
      installPackage(PackageInfo().apply { packageName = video.packageName })
      addActivityIfNotPresent(video)
      addActivityIfNotPresent(text)
      addIntentFilterForActivity(video, IntentFilter(Intent.ACTION_SEND, "video/*"))
      addIntentFilterForActivity(text, IntentFilter(Intent.ACTION_SEND, "text/plain"))
    }
    val promise = RecordingPromise()
    module.shareReceiversFor("tiktok", JavaOnlyMap.of("action", Intent.ACTION_SEND, "type", "video/mp4"), promise)
    val receivers = promise.value as ReadableArray
    assertEquals(1, receivers.size())
    assertEquals(mapOf("name" to video.className, "package" to video.packageName), receivers.getMap(0).toHashMap())

    val notInstalled = RecordingPromise().also { module.shareReceiversFor("x", JavaOnlyMap.of("action", Intent.ACTION_SEND, "type", "video/mp4"), it) }
    assertEquals(0, (notInstalled.value as ReadableArray).size())
  }

  @Test
  fun fileProviderServesACacheFileByName() {
    File(app.cacheDir, "clip.mp4").writeText("video")
    val uri = ShareoeoModule.uriFromPath(app, "/elsewhere/clip.mp4")
    assertEquals(clipUri, uri)
    assertEquals("video", app.contentResolver.openInputStream(uri)!!.reader().readText())
  }

  @Test
  fun itemsConvertByTheirDeclaredType() {
    fun convert(type: String, value: Any) = ReactObjects.ShareItem.fromBridge(app, item("k", type, value))?.value
    assertEquals("hi", convert("string", "hi"))
    assertEquals(clipUri, convert("filePath", "a/clip.mp4"))
    assertEquals(listOf(clipUri), convert("filePathList", arrayListOf("a/clip.mp4", 3)))
    assertEquals(listOf("a"), convert("stringList", arrayListOf("a", true)))
    assertEquals(true, convert("boolean", true))
    assertEquals(Uri.parse("https://cameo.test/a"), convert("link", "https://cameo.test/a"))
    assertNull(convert("boolean", "yes"))
    assertNull(convert("number", 1.0))
    assertEquals(ReactObjects.PrimaryClipItem("uri", Uri.parse("https://cameo.test")),
      ReactObjects.PrimaryClipItem.fromBridge(app, hashMapOf("type" to "link", "value" to "https://cameo.test")))

    val intent = Intent()
    ReactObjects.ShareItem.fromBridge(app, item("tags", "stringList", arrayListOf("a", "b")))!!.addToIntent(intent)
    assertArrayEquals(arrayOf("a", "b"), intent.getStringArrayExtra("tags"))
  }
}
