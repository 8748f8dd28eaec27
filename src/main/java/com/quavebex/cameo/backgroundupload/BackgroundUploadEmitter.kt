/*
 * Turns WorkManager state changes of upload work into React Native events sent to JS through
 * BridgeUtil. It is a Watcher.WorkStateEmitter, with one handler for each work state. Success and
 * failure read the worker's output data, because WorkManager only fills outputData once the work
 * has finished. Running and cancelled work get the upload id from the work tags, using the
 * worker's uuidPrefix. Missing strings are sent as "" and a missing response code as -1, so JS
 * always receives every key.
 */
package com.quavebex.cameo.backgroundupload

import androidx.work.WorkInfo
import com.quavebex.cameo.util.BridgeUtil
import com.facebook.react.bridge.ReactApplicationContext

object BackgroundUploadEmitter: Watcher.WorkStateEmitter {
  /**
   * Output keys must match the keys that BackgroundUploadWorker writes, and the event names must
   * match the names JS subscribes to.
   */
  object Constants {
    const val OUTPUT_KEY_ID = "id"
    const val OUTPUT_KEY_SERVER_KEY = "key"
    const val OUTPUT_KEY_PATH = "path"
    const val OUTPUT_KEY_ERROR = "error"
    const val OUTPUT_KEY_RESPONSE_CODE = "responseCode"
    const val OUTPUT_KEY_RESPONSE_BODY = "responseBody"

    const val EVENT_KEY_COMPLETED = "RNFileUploader-completed"
    const val EVENT_KEY_ERROR = "RNFileUploader-error"
    const val EVENT_KEY_PROGRESS = "RNFileUploader-progress"
    const val EVENT_KEY_CANCELLED = "RNFileUploader-cancelled"
  }

  /**
   * The completed event carries id, server key, path, HTTP code and response body.
   */
  override fun onSuccess(reactContext: ReactApplicationContext, workInfo: WorkInfo) {
    val outputData = workInfo.outputData
    BridgeUtil.emitEvent(
      reactContext,
      Constants.EVENT_KEY_COMPLETED,
      mapOf(
        Constants.OUTPUT_KEY_ID to (outputData.getString(Constants.OUTPUT_KEY_ID) ?: ""),
        Constants.OUTPUT_KEY_SERVER_KEY to (outputData.getString(Constants.OUTPUT_KEY_SERVER_KEY) ?: ""),
        Constants.OUTPUT_KEY_PATH to (outputData.getString(Constants.OUTPUT_KEY_PATH) ?: ""),
        Constants.OUTPUT_KEY_RESPONSE_CODE to outputData.getInt(Constants.OUTPUT_KEY_RESPONSE_CODE, -1),
        Constants.OUTPUT_KEY_RESPONSE_BODY to (outputData.getString(Constants.OUTPUT_KEY_RESPONSE_BODY) ?: ""),
      )
    )
  }

  /**
   * A failure carries only the error text and the id.
   */
  override fun onFailed(reactContext: ReactApplicationContext, workInfo: WorkInfo) {
    val outputData = workInfo.outputData
    BridgeUtil.emitEvent(
      reactContext,
      Constants.EVENT_KEY_ERROR,
      mapOf(
        Constants.OUTPUT_KEY_ERROR to (outputData.getString(Constants.OUTPUT_KEY_ERROR) ?: ""),
        Constants.OUTPUT_KEY_ID to (outputData.getString(Constants.OUTPUT_KEY_ID) ?: "")
      )
    )
  }

  override fun onRunning(reactContext: ReactApplicationContext, workInfo: WorkInfo) {
    // Progress is 0 when the worker has not yet published a value.
    val progress = workInfo.progress.getInt("progress", 0)
    BridgeUtil.emitEvent(
      reactContext,
      Constants.EVENT_KEY_PROGRESS,
      mapOf(
        Constants.OUTPUT_KEY_ID to Watcher.Utils.nameFromTags(
          workInfo,
          BackgroundUploadWorker.Constants.uuidPrefix
        ),
        "progress" to progress
      )
    )
  }

  /**
   * Cancelled work may have no output data, so the id is taken from the tags.
   */
  override fun onCancelled(reactContext: ReactApplicationContext, workInfo: WorkInfo) {
    BridgeUtil.emitEvent(
      reactContext,
      Constants.EVENT_KEY_CANCELLED,
      mapOf(
        Constants.OUTPUT_KEY_ID to Watcher.Utils.nameFromTags(
          workInfo,
          BackgroundUploadWorker.Constants.uuidPrefix
        )
      )
    )
  }
}
