/*
 * Native React module that opens the video editor activity and returns its result through a
 * promise. openEditor turns the bridge arguments into editor settings, saves the promise, starts
 * the activity for a result and marks it as showing. onActivityResult matches REQUEST_CODE, parses
 * the result, and then resolves or rejects the saved promise. isShowing lives in the companion
 * object, so every instance shares it.
 */
package com.quavebex.cameo.video.editor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.quavebex.cameo.R
import com.quavebex.cameo.camera.utils.TypedPromise
import com.quavebex.cameo.camera.utils.withResolveType
import com.quavebex.cameo.logeo.Logeo
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import ly.img.android.pesdk.VideoEditorSettingsList
import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.backend.model.VideoPart
import ly.img.android.pesdk.backend.model.constant.OutputMode
import ly.img.android.pesdk.backend.model.state.VideoCompositionSettings
import ly.img.android.pesdk.backend.model.state.VideoEditorSaveSettings
import ly.img.android.pesdk.ui.activity.VideoEditorBuilder
import ly.img.android.pesdk.ui.model.state.UiConfigAdjustment
import ly.img.android.pesdk.ui.model.state.UiConfigAspect
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu
import ly.img.android.pesdk.ui.model.state.UiConfigTheme
import ly.img.android.pesdk.ui.panels.item.CropAspectItem
import ly.img.android.pesdk.ui.panels.item.OptionItem
import ly.img.android.pesdk.ui.panels.item.SpaceFillItem
import ly.img.android.pesdk.ui.panels.item.SpaceItem
import ly.img.android.pesdk.ui.panels.item.ToggleOption
import ly.img.android.pesdk.utils.DataSourceArrayList

class VideoEditorModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext), ReactObjects.Module {
  /**
   * Holds the openEditor promise until onActivityResult; a second openEditor call replaces it.
   */
  private var savedPromise: TypedPromise<ReadableMap>? = null

  init {
    // Registers for activity results, which is how the editor's outcome gets back to the promise.
    reactContext.addActivityEventListener(this)
  }

  override fun onNewIntent(intent: Intent?) {}

  @ReactMethod
  override fun isShown(promise: Promise) {
    promise.withResolveType<Boolean>().typedResolve(isShowing)
  }

  @ReactMethod
  override fun openEditor(args: ReadableMap, promise: Promise) {
    val openArgs = ReactObjects.OpenArgs.fromBridge(args)
    currentActivity?.let {
      val settingsList = VideoEditorSettingsList(true)

      settingsList.getSettingsModel(VideoCompositionSettings::class.java).also { compositionSettings: VideoCompositionSettings ->
        openArgs.source.forEach { fileUri: Uri ->
          val composition = VideoPart(fileUri)
          compositionSettings.addCompositionPart(composition)
        }
      }

      settingsList.getSettingsModel(VideoEditorSaveSettings::class.java).also {
        val uri = openArgs.outputDir?.let { dir -> Uri.parse("$dir/${openArgs.outputFilename}") }
        uri?.let { uri ->
          it.outputToUri = uri
        }
        it.outputMode = OutputMode.EXPORT_IF_NECESSARY
      }

      settingsList.getSettingsModel(UiConfigTheme::class.java).also {
        it.theme = R.style.AppTheme_Imgly
      }

      settingsList.getSettingsModel(UiConfigMainMenu::class.java).also {
        it.toolList = ReactObjects.run { openArgs.toolList.toTools() }
        // Undo and Redo sit at the two ends, with play/pause centred between them by fills and
        // spacers.
        it.quickOptionsList.set(
          listOf<OptionItem>(
            HideableToggleOption(0, "Undo", R.drawable.imgly_icon_undo, false, R.layout.imgly_list_item_quick_option_text),
            SpaceFillItem(1),
            SpaceItem(),
            ToggleOption(2, R.drawable.imgly_icon_play_pause_option, true),
            SpaceItem(),
            SpaceFillItem(1),
            HideableToggleOption(1, "Redo", R.drawable.imgly_icon_redo, false, R.layout.imgly_list_item_quick_option_text),
          ))
      }

      settingsList.getSettingsModel(UiConfigAspect::class.java).also {
        it.setAspectList(CropAspectItem("imgly_crop_9_16"))
        it.forceCropMode = UiConfigAspect.ForceCrop.SHOW_TOOL_NEVER
      }

      settingsList.getSettingsModel(UiConfigAdjustment::class.java).also {
        // Keep only the first three adjustments.
        it.optionList = ArrayList(it.optionList.subList(0,3))
        it.quickOptionList = DataSourceArrayList()
      }

      /** Various custom state settings **/
      settingsList.getSettingsModel(EditorResultState::class.java).also {
        // Comparing with true treats a missing value as private.
        it.isPublic = openArgs.videoIsPublicByDefault == true
        // USE_ORIGINAL is the default result until the send button sets USE_OUTPUT.
        it.resultType = ReactObjects.ResultType.USE_ORIGINAL
        it.saveLocation = when (openArgs.outputDir) {
          null -> ""
          else -> "${openArgs.outputDir}/${openArgs.outputFilename}"
        }
      }

      // The promise is stored before the activity starts, so a result can always find it.
      savedPromise = promise.withResolveType()
      // Use VideoEditorBuilder.
      VideoEditorBuilder(it, VideoEditorActivity::class.java)
        // Apply the settings for the editor.
        .setSettingsList(settingsList)
        // Start the editor for a result.
        .startActivityForResult(it, REQUEST_CODE)

      // The flag is set as soon as the launch is requested, not when the editor becomes visible.
      isShowing = true
      // The settings list is released once the builder has taken it.
      settingsList.release()
    } ?: promise.reject("Error", "No current activity")
  }

  override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == REQUEST_CODE) {
      // A missing Intent or one the SDK cannot parse both give null.
      val result = try {
        data?.let {
          EditorSDKResult(data)
        }
      } catch (ex: EditorSDKResult.NotAnImglyResultException) {
        null
      }

      // An unparseable result rejects the promise and clears the showing flag.
      if (result == null) {
        Logeo.error("Unparseable result from editor")
        savedPromise?.reject("Error", "Unknown error")
        isShowing = false
        return
      }

      // Any other result code leaves the promise unsettled, but the showing flag is still cleared.
      if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
        savedPromise?.let { prom ->
          try {
            prom.typedResolve(ReactObjects.EditorResult.fromEditorSDKResult(result).toBridge())
          } catch (err: Throwable) {
            Logeo.error("error in promise closure", err, mapOf("type" to (err::class.simpleName ?: "unknown")))
            // A failure while building the result rejects the promise with the error's message and
            // cause.
            prom.reject(err.message, err.cause)
          }
        }
      }

      isShowing = false
    }
  }

  override fun getName(): String {
    return "VideoEditor"
  }

  companion object {
    var isShowing = false
    const val REQUEST_CODE = 3295702
  }
}
