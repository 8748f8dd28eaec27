package com.quavebex.cameo.video.editor

import android.app.Activity
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.facebook.react.ReactApplication
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.quavebex.cameo.HostExample
import com.quavebex.cameo.MainActivity
import com.quavebex.cameo.R
import com.quavebex.cameo.testing.RecordingPromise
import com.quavebex.cameo.testing.RecordingReactContext
import java.io.File
import java.time.Duration
import ly.img.android.IMGLY
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings
import ly.img.android.pesdk.backend.model.state.SaveSettings
import ly.img.android.pesdk.backend.model.state.TransformSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The video editor. VideoEditorPackage stops at IMG.LY's licence check (there is no licence), so
 * the jobs are tried from behind it: the module and the editor Activity that openEditor starts.
 */
@RunWith(RobolectricTestRunner::class)
class VideoEditorTest {
  private val app = RuntimeEnvironment.getApplication()
  private val ctx = RecordingReactContext(app)
  private val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
  private lateinit var module: VideoEditorModule
  private val source = File(app.cacheDir, "source.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
  private val outDir = File(app.cacheDir, "out")
  private var resolved: ReadableMap? = null

  @Before
  fun setUp() {
    ctx.onHostResume(host)
    // the activity reads the host's current React context
    ReactInstanceManager::class.java.getDeclaredField("mCurrentReactContext").apply { isAccessible = true }
      .set((app as ReactApplication).reactNativeHost.reactInstanceManager, ctx)
    module = VideoEditorModule(ctx)
  }

  private fun args(tools: List<String>? = listOf("trim", "transform", "blur"), withDir: Boolean = true) = JavaOnlyMap.of(
    "source", JavaOnlyArray.of(Uri.fromFile(source).toString()), "outputFilename", "clip.mp4", "isPublicDefault", false
  ).apply {
    tools?.let { putArray("tools", JavaOnlyArray.from(it)) }
    if (withDir) putString("outputDirectory", outDir.path)
  }

  /** openEditor as JS calls it, then the editor Activity it starts. */
  private fun open(args: JavaOnlyMap = args()): VideoEditorActivity {
    module.openEditor(args, PromiseImpl({ resolved = it[0] as ReadableMap }, { throw AssertionError(it.toList()) }))
    val started = shadowOf(host).nextStartedActivityForResult
    assertEquals(VideoEditorModule.REQUEST_CODE, started.requestCode)
    return Robolectric.buildActivity(VideoEditorActivity::class.java, started.intent).setup().get()
  }

  /** The editor's result goes back through React Native's activity-result listeners. */
  private fun finish(editor: VideoEditorActivity): ReadableMap {
    assertTrue(editor.isFinishing)
    val shadow = shadowOf(editor)
    ctx.onActivityResult(host, VideoEditorModule.REQUEST_CODE, shadow.resultCode, shadow.resultIntent)
    return resolved!!
  }

  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

  private fun VideoEditorActivity.tool(label: String) = findViewById<android.view.ViewGroup>(R.id.optionBar).children
    .first { it.findViewById<TextView>(R.id.label).text == label }.performClick()

  private fun VideoEditorActivity.confirm() = click(R.id.agreeButton)

  /** A bridge value as plain maps and lists. */
  private fun plain(v: Any?): Any? = when (v) {
    is ReadableMap -> plain(v.toHashMap())
    is ReadableArray -> plain(v.toArrayList())
    is Map<*, *> -> v.mapValues { plain(it.value) }
    is List<*> -> v.map(::plain)
    else -> v
  }

  private fun events() = ctx.events("CameoVideoEditorEvent").map { plain(it.map) as Map<*, *> }

  @Test
  fun packageStopsAtTheLicenceCheck() {
    val pkg = HostExample.appPackages(app as ReactApplication).filterIsInstance<VideoEditorPackage>().single()
    val refused = runCatching { pkg.createNativeModules(ctx) }.exceptionOrNull()
    assertTrue(refused is IMGLY.AuthorizationException)
  }

  @Test
  fun openEditorShowsTheCustomLayoutWithTheChosenToolsAndResolvesTheSentVideo() {
    val editor = open()
    assertTrue(editor.findViewById<View>(R.id.video_editor_rootview) != null)
    val tools = editor.findViewById<android.view.ViewGroup>(R.id.optionBar).children.map { it.findViewById<TextView>(R.id.label).text }
    assertEquals(listOf("Trim", "Transform"), tools.toList())
    editor.click(R.id.editor_toolbar_button_edit)
    editor.tool("Transform")
    editor.click(R.id.flipHorizontal)
    editor.click(R.id.editor_toolbar_right_button) // apply
    editor.click(R.id.editor_toolbar_right_button) // leave editing

    editor.click(R.id.editor_toolbar_button_send)
    assertEquals(mapOf("name" to "Send", "contents" to mapOf("hasEdits" to true, "toolsApplied" to listOf("transform"))), events().last())
    val result = finish(editor)
    val output = File(outDir, "clip.mp4")
    assertEquals(
      mapOf("sourceUri" to listOf(Uri.fromFile(source).toString()), "outputUri" to output.path, "type" to "useOutput", "isPublic" to false),
      plain(result)
    )
    assertTrue(output.readBytes().contentEquals(source.readBytes()))
  }

  @Test
  fun resultTypeFollowsHowTheEditorIsLeft() {
    // back without edits closes at once and keeps the original
    var editor = open()
    editor.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.topAppBar).children.first { it is android.widget.ImageButton }.performClick()
    val cancelled = finish(editor)
    assertEquals("useOriginal", cancelled.getString("type"))
    assertEquals(Uri.fromFile(source).toString(), cancelled.getString("outputUri"))

    // back with edits asks first, then discards the video
    editor = open()
    editor.click(R.id.editor_toolbar_button_edit)
    editor.tool("Transform")
    editor.click(R.id.flipHorizontal)
    editor.click(R.id.editor_toolbar_right_button)
    editor.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.topAppBar).children.first { it is android.widget.ImageButton }.performClick()
    assertFalse(editor.isFinishing)
    editor.confirm()
    assertEquals("discard", finish(editor).getString("type"))
    assertEquals("DiscardVideo", events().last()["name"])
  }

  @Test
  fun isShownTracksTheEditor() {
    fun shown(): Boolean { var v: Any? = null; module.isShown(PromiseImpl({ v = it[0] }, {})); return v as Boolean }
    VideoEditorModule.isShowing = false
    val editor = open()
    assertTrue(shown())
    editor.click(R.id.editor_toolbar_button_send)
    finish(editor)
    assertFalse(shown())
  }

  @Test
  fun openEditorWithoutAnActivityOrAnEditorLeftWithoutAResultRejects() {
    val noActivity = RecordingPromise().also { VideoEditorModule(RecordingReactContext(app)).openEditor(args(), it) }
    assertEquals("No current activity", noActivity.rejection)

    val noResult = RecordingPromise().also { module.openEditor(args(), it) }
    assertTrue(VideoEditorModule.isShowing)
    ctx.onActivityResult(host, VideoEditorModule.REQUEST_CODE, Activity.RESULT_CANCELED, null)
    assertEquals("Unknown error", noResult.rejection)
    assertFalse(VideoEditorModule.isShowing)
  }

  @Test
  fun editingEmitsEventsAndToolChangesAreAppliedOrDiscarded() {
    val editor = open()
    val transform = editor.stateHandler[TransformSettings::class]
    editor.click(R.id.editor_toolbar_button_edit)
    assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.action_bar_buttons_editor).visibility)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the transition ends
    val bar = editor.findViewById<View>(R.id.optionBar)
    val barTop = IntArray(2).also(bar::getLocationInWindow)[1]
    assertTrue(bar.height > 0 && barTop + bar.height <= editor.window.decorView.height)
    editor.tool("Transform")
    assertEquals("Apply", editor.findViewById<TextView>(R.id.editor_toolbar_right_button).text)

    editor.click(R.id.flipVertical)
    assertEquals(180, transform.orientationRotation)
    editor.click(R.id.editor_toolbar_left_button) // cancel: the tool's changes go back
    assertFalse(transform.hasNonDefaults())

    editor.tool("Transform")
    editor.click(R.id.flipHorizontal)
    editor.click(R.id.editor_toolbar_right_button) // apply
    assertTrue(transform.isHorizontalFlipped())
    editor.click(R.id.editor_toolbar_left_button) // discard every edit
    editor.confirm()
    assertFalse(transform.hasNonDefaults())
    assertEquals(View.GONE, editor.findViewById<View>(R.id.action_bar_buttons_editor).visibility)
    assertEquals(
      listOf(
        mapOf("name" to "Edit", "contents" to emptyMap<String, Any>()),
        mapOf("name" to "Transform", "contents" to emptyMap<String, Any>()),
        mapOf("name" to "Transform", "contents" to emptyMap<String, Any>()),
        mapOf("name" to "DiscardEdits", "contents" to mapOf("hasEdits" to true, "toolsApplied" to listOf("transform"))),
      ),
      events()
    )
  }

  @Test
  fun discardingWithoutAppliedChangesReportsNoTools() {
    val editor = open()
    editor.click(R.id.editor_toolbar_button_edit)
    editor.click(R.id.editor_toolbar_left_button)
    editor.confirm()
    assertEquals(mapOf("name" to "DiscardEdits", "contents" to mapOf("hasEdits" to false, "toolsApplied" to emptyList<String>())), events().last())
  }

  @Test
  fun toolsWithChangesFollowTheMenuOrder() {
    val editor = open(args(listOf("adjust", "trim", "transform")))
    editor.stateHandler[TransformSettings::class].flipHorizontal()
    editor.stateHandler[ColorAdjustmentSettings::class].setBrightness(0.5f)
    assertEquals(listOf("adjust", "transform"), editor.getToolsWithChanges())
  }

  @Test
  fun defaultsWithoutToolsOrOutputDirectory() {
    val editor = open(args(tools = null, withDir = false))
    val tools = editor.findViewById<android.view.ViewGroup>(R.id.optionBar).children.map { it.findViewById<TextView>(R.id.label).text }
    assertEquals(listOf("Transform", "Trim"), tools.toList())
    assertEquals(SaveSettings.OutputType.TEMP, editor.stateHandler[SaveSettings::class].outputType)
  }

  @Test
  fun privacySheetAndSaveToGallery() {
    val editor = open(args().apply { putBoolean("isPublicDefault", true) })
    val toggle = editor.findViewById<TextView>(R.id.public_private_toggle)
    assertEquals("Public", toggle.text)
    toggle.performClick()
    idle()
    editor.modalBottomSheet.requireView().findViewById<View>(R.id.list_item_private).performClick()
    idle()
    assertFalse(editor.stateHandler[EditorResultState::class].isPublic)
    assertEquals("Private", toggle.text)

    editor.click(R.id.save_to_gallery)
    idle()
    val gallery = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES + "/Cameos")
    assertEquals(1, gallery.listFiles()!!.size)
    assertFalse(editor.isFinishing)
    val save = editor.stateHandler[SaveSettings::class]
    assertEquals(SaveSettings.OutputType.URI, save.outputType)
    assertEquals(File(outDir, "clip.mp4").path, save.outputToUri.toString())

    editor.click(R.id.editor_toolbar_button_send)
    assertEquals(false, finish(editor).getBoolean("isPublic"))
  }
}
