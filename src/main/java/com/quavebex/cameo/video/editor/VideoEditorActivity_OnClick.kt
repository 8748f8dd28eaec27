/*
 * Extension properties and functions on VideoEditorActivity that build the editor's button
 * listeners and its two discard flows. Each property getter makes a new listener every time it is
 * read. The listeners emit React events and set values on resultState before they switch editing
 * mode, save or close the editor. discardAllEditsConfirm reverts the edit history but keeps the
 * video open, while confirmDiscard drops the whole video and asks for confirmation only when there
 * are unsaved changes.
 */
package com.quavebex.cameo.video.editor

import android.view.View
import com.quavebex.cameo.util.ReactEvent.Companion.emit
import ly.img.android.pesdk.backend.model.state.HistoryState
import ly.img.android.pesdk.ui.widgets.ConfirmPopupView

/**
 * The listener only sets a flag on resultState and starts nothing itself.
 */
val VideoEditorActivity.onClickSaveToGallery: View.OnClickListener
  get() {
    return View.OnClickListener {
      this.resultState.saveNowToGallery = true
    }
  }

val VideoEditorActivity.onClickPublicPrivateToggle: View.OnClickListener
  get() {
    return View.OnClickListener {
      this.modalBottomSheet.show(this.supportFragmentManager, "PrivacyModalBottomSheet")
    }
  }

val VideoEditorActivity.onClickStartEdit: View.OnClickListener
  get() {
    return View.OnClickListener {
      this.emit(EditEvent())
      this.transitionEditing(into = true)
    }
  }

val VideoEditorActivity.onClickSendVideo: View.OnClickListener
  get() {
    return View.OnClickListener {
      // The event reports the edits as DiscardEdits does, before the save closes the editor.
      val hasEdits = stateHandler[HistoryState::class.java].run { hasUndoState(0) || hasRedoState(0) }
      // toolsApplied is an empty list when history index 0 has no undo or redo step.
      this.emit(SendEvent(hasEdits, if (hasEdits) this.getToolsWithChanges() else listOf()))
      // The result type is set before saveAndProcessVideo runs, so the save sees USE_OUTPUT and
      // not the USE_ORIGINAL that openEditor sets.
      this.resultState.resultType = ReactObjects.ResultType.USE_OUTPUT
      this.saveAndProcessVideo()
    }
  }

val VideoEditorActivity.onClickDiscard: View.OnClickListener
  get() {
    return View.OnClickListener {
      this.confirmDiscard()
    }
  }

val VideoEditorActivity.onClickCancelToolOrDiscardEdits: View.OnClickListener
  get() {
    return View.OnClickListener {
      // At the root menu, cancel means discarding every edit after a prompt; inside a tool it
      // rolls back only that tool's changes.
      when (this.stateUImenu.isRootTool) {
        true -> this.discardAllEditsConfirm()
        else -> this.cancelToolChanges()
      }
    }
  }

val VideoEditorActivity.onClickApplyEditsOrSaveVideo: View.OnClickListener
  get() {
    return View.OnClickListener {
      // At the root menu, apply leaves editing mode; inside a tool it commits that tool's changes.
      when (this.stateUImenu.isRootTool) {
        true -> this.transitionEditing(into = false)
        else -> this.acceptToolChanges()
      }
    }
  }

fun VideoEditorActivity.discardAllEditsConfirm() {
  val confirm = ConfirmPopupView(this)
  confirm.setListener {
    // The listener value is compared with true, so both false and null keep the edits.
    if (it == true) {
      val hasUndoState = stateHandler[HistoryState::class.java].hasUndoState(0) || stateHandler[HistoryState::class.java].hasRedoState(0)
      // The event is emitted before the revert, so getToolsWithChanges still sees the edits it
      // reports.
      this.emit(DiscardEditsEvent(
        hasEdits = hasUndoState,
        toolsApplied = if (hasUndoState) this.getToolsWithChanges() else listOf()
      ))

      this.transitionEditing(into = false)
      // The history at index 0 is reverted to its initial state, and then listeners are told the
      // source changed so the preview refreshes.
      this.stateHandler[HistoryState::class.java].revertToInitial(0)
      this.stateHandler[HistoryState::class.java].onSourceInfoChanged()
    }
  }
  confirm.show(
    view = this.binding.editorParentView,
    title = "Discard your edits?",
    description = "If you go back now, you will lose the edits you made to this video.",
    yesButtonLabel = "Discard",
    noButtonLabel = "Keep"
  )
}

fun VideoEditorActivity.confirmDiscard() {
  // With no changes the editor closes without a prompt, and resultType keeps its current value
  // instead of becoming DISCARD.
  when (stateHandler.hasChanges()) {
    false -> this.closeEditor()
    else -> {
      val confirm = ConfirmPopupView(this)
      confirm.setListener {
        if (it == true) {
          // DISCARD is set before closeEditor so the closing activity reports the discard.
          this.emit(DiscardVideoEvent())
          this.resultState.resultType = ReactObjects.ResultType.DISCARD
          this.closeEditor()
        }
      }
      confirm.show(
        view = this.binding.editorParentView,
        title = "Discard video?",
        description = "If you go back now, you will lose this video.",
        yesButtonLabel = "Discard",
        noButtonLabel = "Keep"
      )
    }
  }
}
