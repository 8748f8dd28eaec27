/*
 * A video editor screen built on the SDK's editor activity: it binds its own layout, wires the
 * toolbar and privacy buttons, and reports editor state to React Native. State objects from
 * stateHandler (UiStateMenu, EditorResultState, TransformSettings) are passed into the internal
 * methods, which update labels, flip buttons and save targets to match. Exports go one of two
 * ways: a gallery save restores the previous output target and does not call super, while any
 * other export clears the keep-screen-on flag and defers to the superclass. transitionEditing
 * animates between the preview layout and the editing layout, and VideoEditorModule.isShowing is
 * true from onPostResume until onStop.
 */
package com.quavebex.cameo.video.editor

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.core.view.children
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.quavebex.cameo.R
import com.quavebex.cameo.databinding.CameoVideoEditorActivityBinding
import com.quavebex.cameo.logeo.Logeo
import com.quavebex.cameo.util.ReactContextProviding
import com.quavebex.cameo.util.dpToPx
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.google.android.material.shape.MaterialShapeDrawable
import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.backend.model.state.SaveSettings
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.VideoEditorSaveSettings
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.widgets.AutoRotateLayout
import ly.img.android.pesdk.ui.widgets.HorizontalListView

class VideoEditorActivity : ly.img.android.pesdk.ui.activity.VideoEditorActivity(), ReactContextProviding {
    /**
     * Together with getLayoutResource, this lets the superclass read or replace the layout; unless
     * it is replaced, the layout is cameo_video_editor_activity.
     */
    override fun setLayoutResource(layoutResource: Int) {
        this.layoutResource = layoutResource
    }

    override fun getLayoutResource(): Int {
        return layoutResource
    }

    private var layoutResource = R.layout.cameo_video_editor_activity
    /**
     * Filled by the first transitionEditing call and never cleared, so later calls reuse the same
     * row views.
     */
    private val quickItemsExceptPlayPause = mutableListOf<View>()
    /**
     * Receives resultState and its isPublic value in onCreate, after the state is available.
     */
    val modalBottomSheet = PrivacyModalBottomSheet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false);

        // Binds to the root view that is already inflated instead of inflating a new one, so this
        // must come after super.onCreate; onToolStackChanged checks isInitialized in case it runs
        // before this line.
        binding = CameoVideoEditorActivityBinding.bind(findViewById(R.id.video_editor_rootview))

        binding.run {
            topAppBar.setNavigationOnClickListener(this@VideoEditorActivity.onClickDiscard)
            topAppBarLayout.setStatusBarForeground(
                MaterialShapeDrawable.createWithElevationOverlay(this@VideoEditorActivity)
            )

            editorToolbarButtonEdit.setOnClickListener(this@VideoEditorActivity.onClickStartEdit)
            editorToolbarButtonSend.setOnClickListener(this@VideoEditorActivity.onClickSendVideo)
            editorToolbarLeftButton.setOnClickListener(
                this@VideoEditorActivity.onClickCancelToolOrDiscardEdits
            )
            editorToolbarRightButton.setOnClickListener(this@VideoEditorActivity.onClickApplyEditsOrSaveVideo)
        }

        binding.publicPrivateToggle.setOnClickListener(onClickPublicPrivateToggle)
        // Syncs the toggle label and the bottom sheet with the stored state once at startup; later
        // changes come in through updatePublicPrivateButton.
        updatePublicPrivateButton(resultState)
        modalBottomSheet.resultState = resultState
        modalBottomSheet.isPublic = resultState.isPublic

        binding.saveToGallery.setOnClickListener(onClickSaveToGallery)
    }

    override fun onPostResume() {
        super.onPostResume()
        VideoEditorModule.isShowing = true
        runOnUiThread {
            // The screen stays on until an export that is not a gallery save finishes.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onStop() {
        VideoEditorModule.isShowing = false
        super.onStop()
    }

    override fun onExportDone(result: EditorSDKResult): Boolean {
        // A gallery save was started by saveNowToGallery; this resets its flag and points output
        // back at saveLocation, or at a temp file if that string is empty, so the next normal save
        // does not go to the gallery.
        if (resultState.saveNowToGallery) {
            runOnUiThread { Toast.makeText(this, "Saved to 'Cameos' album", Toast.LENGTH_SHORT).show() }
            resultState.saveNowToGallery = false
            if (resultState.saveLocation.isNotEmpty()) {
                stateHandler.get(SaveSettings::class.java).setOutputToUri(Uri.parse(resultState.saveLocation))
            } else {
                stateHandler.get(SaveSettings::class.java).setOutputToTemp()
            }
            // Returns false without calling super, so the superclass's own export handling is
            // skipped for gallery saves.
            return false
        } else {
            runOnUiThread {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            return super.onExportDone(result)
        }
    }

    /**
     * Both lookups are lazy, so stateHandler is queried on first use, which is after
     * super.onCreate at the earliest.
     */
    internal val stateUImenu: UiStateMenu by lazy {
        stateHandler[UiStateMenu::class]
    }

    internal val resultState: EditorResultState by lazy {
        stateHandler[EditorResultState::class]
    }

    /**
     * Null when the React instance has no current context; callers use safe calls and then emit
     * nothing.
     */
    override val reactContext: ReactContext? get() {
        return (application as ReactApplication).reactNativeHost.reactInstanceManager.currentReactContext
    }

    internal fun onToolStackChanged(uiStateMenu: UiStateMenu) {
        if (!::binding.isInitialized) return

        // At the root tool the side buttons discard or save the whole edit; inside a tool they
        // cancel or apply that tool's changes.
        if (uiStateMenu.isRootTool) {
            binding.editorToolbarLeftButton.setText(R.string.videoeditor_discard_edits_button)
            binding.editorToolbarRightButton.setText(R.string.videoeditor_save_edits_button)
        } else {
            binding.editorToolbarLeftButton.setText(R.string.videoeditor_cancel_tool_button)
            binding.editorToolbarRightButton.setText(R.string.videoeditor_apply_tool_changes_button)
        }
    }

    internal fun onToolEntered(uiStateMenu: UiStateMenu) {
        // Only these four panel ids produce an event; any other id gives null and nothing is
        // logged or emitted.
        when (uiStateMenu.currentPanelData.id) {
            "imgly_tool_trim" -> TrimEvent()
            "imgly_tool_composition" -> ComposeEvent()
            "imgly_tool_adjustment" -> AdjustEvent()
            "imgly_tool_transform" -> TransformEvent()
            else -> null
        }?.let { event ->
            Logeo.logLocally { "Emitting ${event.eventName}" }
            reactContext
                ?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                ?.emit(event.eventName, event.map)
        }
    }

    internal fun onEvent(transformSettings: TransformSettings) {
        // Each call replaces the click listeners, so the buttons always act on the latest
        // TransformSettings; if a button is not in the current view tree, it is skipped.
        binding.editorParentView.findViewById<Button>(R.id.flipHorizontal)?.run {
            setOnClickListener {
                transformSettings.flipHorizontal()
            }
        }
        binding.editorParentView.findViewById<Button>(R.id.flipVertical)?.run {
            setOnClickListener {
                // Rotating by 180 degrees and mirroring horizontally gives a vertical flip
                transformSettings.orientationRotation += 180
                transformSettings.flipHorizontal()
            }
        }
    }

    /**
     * These four wrappers give internal callers access to the superclass's cancel, save, accept
     * and close handlers.
     */
    internal fun cancelToolChanges() {
        onCancelClicked()
    }

    internal fun saveAndProcessVideo() {
        onSaveClicked()
    }

    internal fun acceptToolChanges() {
        onAcceptClicked()
    }

    internal fun closeEditor() {
        onCloseClicked()
    }

    internal fun getToolsWithChanges(): List<String> {
        // Walks the main-menu tools in order and keeps the name of the first ReactObjects entry
        // with a matching id that reports changes; tools with no match or no changes are dropped.
        return this.stateHandler.get(UiConfigMainMenu::class.java).toolList.mapNotNull { tool ->
            val toolId = tool.id
            val toolInfo = ReactObjects.mapNameToInfo.values.find { it.id == toolId && it.getHasChanges(stateHandler) }
            toolInfo?.name
        }
    }

    internal fun updatePublicPrivateButton(updatedResultState: EditorResultState) {
        if (updatedResultState.isPublic) {
            binding.publicPrivateToggle.text = "Public"
        } else {
            binding.publicPrivateToggle.text = "Private"
        }
    }

    internal fun saveNowToGallery(updatedResultState: EditorResultState) {
        // Does nothing unless the flag is set; otherwise it sends output to Movies/Cameos and
        // starts a save, and onExportDone then restores the old target.
        if (updatedResultState.saveNowToGallery) {
            (stateHandler.get(VideoEditorSaveSettings::class.java)).setOutputToGallery(Environment.DIRECTORY_MOVIES + "/Cameos")
            onSaveClicked()
        }
    }

    internal lateinit var binding: CameoVideoEditorActivityBinding

    internal fun transitionEditing(into: Boolean) {
        // Entering uses delays 0 then 250 (first, last); leaving reverses them to 250 then 0, so
        // the controls leave first and the app bar returns last. The option bar always uses 150.
        val delays = listOf<Long>(0, 150, 250)
        val timingList = if (into) delays else delays.asReversed()

        val bar = findViewById<ViewGroup>(R.id.optionBar)
        val quickList = findViewById<HorizontalListView>(R.id.quickOptionList)
        if (quickItemsExceptPlayPause.isEmpty()) {
            // The play/pause item is the one whose content starts with an AutoRotateLayout
            quickList.children.forEach {
                (it as ViewGroup).children.firstOrNull()?.let { child ->
                    if ((child as? ViewGroup)?.children?.firstOrNull()?.javaClass != AutoRotateLayout::class.java) {
                        quickItemsExceptPlayPause.add(it)
                    }
                }
            }
        }

        val transition = TransitionSet()
            .addTransition(
                Slide(Gravity.BOTTOM)
                    .apply {
                        quickItemsExceptPlayPause.forEach {
                            addTarget(it)
                        }
                    }
                    .setStartDelay(timingList.first())
            )
            .addTransition(
                Fade(if (into) {
                    Fade.OUT
                } else {
                    Fade.IN
                })
                    .addTarget(binding.editorToolbarButtonEdit)
                    .addTarget(binding.editorToolbarButtonSend)
                    .addTarget(binding.actionBarButtonsPlayback)
                    .setStartDelay(timingList.first())
            )
            .apply {
                // Index 0, the privacy toggle, slides left and index 1, the save button, slides
                // right. The parent is targeted too because its visibility is what changes below.
                listOf(
                    binding.publicPrivateToggle,
                    binding.saveToGallery,
                ).forEachIndexed { i, it ->
                    addTransition(Slide(if (i == 0) Gravity.LEFT else Gravity.RIGHT)
                        .addTarget(it)
                        .addTarget(it.parent as View)
                        .setStartDelay(timingList.first()))
                }
            }
            .addTransition(Slide(Gravity.BOTTOM)
                .addTarget(binding.editorToolbarLeftButton)
                .addTarget(binding.editorToolbarRightButton)
                .addTarget(binding.actionBarButtonsEditor)
                .setStartDelay(timingList.first())
            )
            .addTransition(
                Slide(
                    Gravity.BOTTOM
                )
                    .addTarget(bar)
                    .setStartDelay(delays[1])
                    .setDuration(500)
            )
            .addTransition(
                Slide(
                    Gravity.TOP
                )
                    .addTarget(binding.topAppBar)
                    .addTarget(binding.topAppBarLayout)
                    .setStartDelay(timingList.last())
                    .setDuration(500)
            )
            .addTransition(
                ChangeBounds()
                    .addTarget(editorPreview)
                    .addTarget(binding.editorPreviewContainer)
                    .setStartDelay(timingList.last())
                    .setDuration(500)
            )

        // Must run before the visibility and margin changes below so the transition records the
        // start state and animates those changes on the next layout.
        TransitionManager.beginDelayedTransition(binding.videoEditorRootview, transition)

        binding.actionBarButtonsPlayback.visibility = if (into) View.GONE else View.VISIBLE
        binding.actionBarButtonsEditor.visibility = if (into) View.VISIBLE else View.GONE

        binding.topAppBarLayout.visibility = if (into) View.GONE else View.VISIBLE
        binding.topAppBar.visibility = if (into) View.GONE else View.VISIBLE

        binding.publicPrivateToggle.parent.let {
            (it as View).visibility = if (into) View.GONE else View.VISIBLE
        }
        binding.saveToGallery.parent.let {
            (it as View).visibility = if (into) View.GONE else View.VISIBLE
        }

        bar.visibility = if (into) View.VISIBLE else View.GONE
        quickItemsExceptPlayPause.forEach { it.visibility = if (into) View.VISIBLE else View.GONE }
        binding.editorPreviewContainer.run {
            (this.layoutParams as ViewGroup.MarginLayoutParams)
                .apply {
                    // Reads the app bar's last laid-out height, which is still set even though its
                    // visibility changes just above. Margins are 0 and 156dp while editing, and
                    // the app bar height and 68dp in preview.
                    topMargin = if (into) 0 else binding.topAppBar.height
                    bottomMargin = this@VideoEditorActivity.dpToPx(if (into) 156 else 68)

                }.let {
                    // Setting layoutParams again requests a layout, so the new margins take effect
                    // and ChangeBounds animates them.
                    this.layoutParams = it
                }

        }
    }
}
