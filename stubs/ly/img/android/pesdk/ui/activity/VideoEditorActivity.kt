// Stand-in for the IMG.LY SDK's editor Activity (ly.img.android.pesdk.ui.activity.VideoEditorActivity),
// which no registry serves. It inflates the layout the subclass names, holds a StateHandler with the
// settings models from the Intent, shows the main menu (option bar of tools, quick options) and each
// tool's panel in the layout's ToolContainer, keeps tool changes or puts them back, and exports by
// copying the source video to the output target (no rendering).
package ly.img.android.pesdk.ui.activity

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import com.quavebex.cameo.R
import java.io.File
import ly.img.android.pesdk.VideoEditorSettingsList
import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.backend.model.state.HistoryState
import ly.img.android.pesdk.backend.model.state.SaveSettings
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.VideoCompositionSettings
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu
import ly.img.android.pesdk.ui.model.state.UiConfigTheme
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.panels.item.ToolItem
import ly.img.android.pesdk.ui.widgets.EditorRootView
import ly.img.android.pesdk.ui.widgets.HorizontalListView
import ly.img.android.pesdk.ui.widgets.ToolContainer
import ly.img.android.sdk.IMGLYEventAccessors

open class VideoEditorActivity : AppCompatActivity() {
    lateinit var stateHandler: StateHandler
        private set
    lateinit var editorPreview: View
        private set
    private lateinit var toolContainer: ToolContainer
    private var toolEntryState: Map<ImglySettings.ValueImp<*>, Any?> = emptyMap()

    open fun setLayoutResource(layoutResource: Int) {}

    open fun getLayoutResource(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        val settings = intent.getByteArrayExtra(EditorSDKResult.EXTRA_SETTINGS)
            ?: throw IllegalArgumentException("start the editor through VideoEditorBuilder")
        stateHandler = StateHandler(applicationContext, VideoEditorSettingsList.fromBytes(settings))
        stateHandler[UiConfigTheme::class].theme.takeIf { it != 0 }?.let(::setTheme)
        super.onCreate(savedInstanceState)
        IMGLYEventAccessors.initUiStatePanels()
        setContentView(getLayoutResource())
        val content = findViewById<ViewGroup>(android.R.id.content)
        val root = content.find(EditorRootView::class.java)!!
        toolContainer = content.find(ToolContainer::class.java)!!
        editorPreview = View(this).also { root.addView(it, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }

        val mainMenu = stateHandler[UiConfigMainMenu::class]
        val menu = layoutInflater.inflate(UiStateMenu.panelLayout(UiStateMenu.MAIN_MENU), toolContainer, false) as ViewGroup
        menu.findViewById<HorizontalListView>(R.id.quickOptionList).setItems(mainMenu.quickOptionsList) {}
        menu.addView(HorizontalListView(this).apply {
            id = R.id.optionBar
            setItems(mainMenu.toolList) { openTool((it as ToolItem).id) }
        }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        toolContainer.push(menu)
        stateHandler[UiStateMenu::class].enterGround()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        stateHandler.registerTarget(this)
    }

    private fun openTool(id: String) {
        toolEntryState = stateHandler.snapshot()
        val layout = UiStateMenu.panelLayout(id)
        toolContainer.push(if (layout == 0) View(this) else layoutInflater.inflate(layout, toolContainer, false))
        stateHandler[UiStateMenu::class].enterTool(id)
        if (id == TRANSFORM) stateHandler[TransformSettings::class].dispatchEvent(TransformSettings.CROP_RECT)
    }

    private fun leaveTool() {
        toolContainer.pop()
        stateHandler[UiStateMenu::class].leaveTool()
    }

    /** Puts back the open tool's changes and leaves it. */
    fun onCancelClicked() {
        if (stateHandler[UiStateMenu::class].isRootTool) return
        stateHandler.restore(toolEntryState)
        leaveTool()
    }

    /** Keeps the open tool's changes (an undo state when there are some) and leaves it. */
    fun onAcceptClicked() {
        if (stateHandler[UiStateMenu::class].isRootTool) return
        if (stateHandler.snapshot() != toolEntryState) stateHandler[HistoryState::class].addUndoState(0, toolEntryState)
        leaveTool()
    }

    /** Exports: the source video is copied to the output target, then [onExportDone] is called. */
    fun onSaveClicked() {
        val source = stateHandler[VideoCompositionSettings::class].getVideos().firstOrNull()?.uri
        val save = stateHandler[SaveSettings::class]
        val output = when (save.outputType) {
            SaveSettings.OutputType.URI -> save.outputToUri
            SaveSettings.OutputType.GALLERY -> Uri.fromFile(
                File(Environment.getExternalStorageDirectory(), save.galleryPath).apply { mkdirs() }
                    .resolve("VID_${System.currentTimeMillis()}.mp4"))
            SaveSettings.OutputType.TEMP -> Uri.fromFile(File.createTempFile("imgly_", ".mp4", cacheDir))
        }
        val out = if (isFile(output)) File(output.path!!).apply { parentFile?.mkdirs() }.outputStream()
        else contentResolver.openOutputStream(output)!!
        out.use { o ->
            source?.let { if (isFile(it)) File(it.path!!).inputStream() else contentResolver.openInputStream(it) }?.use { it.copyTo(o) }
        }
        onExportDone(EditorSDKResult(EditorSDKResult.intentFor(stateHandler.settingsList, source, output)))
    }

    /** Finishes with the result; a subclass returning false keeps the editor open. */
    open fun onExportDone(result: EditorSDKResult): Boolean {
        setResult(RESULT_OK, result.intent)
        finish()
        return true
    }

    /** Closes without an export; the result's output is the source as it was. */
    fun onCloseClicked() {
        val source = stateHandler[VideoCompositionSettings::class].getVideos().firstOrNull()?.uri
        setResult(RESULT_CANCELED, EditorSDKResult.intentFor(stateHandler.settingsList, source, source))
        finish()
    }

    private fun isFile(uri: Uri) = uri.scheme == null || uri.scheme == "file"

    private fun <T : View> View.find(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this) else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.find(type) }

    companion object {
        private const val TRANSFORM = "imgly_tool_transform"
    }
}
