/*
 * Exposes background file uploads to React Native by turning each request into WorkManager jobs
 * and reporting on them later. startUpload derives a unique work name from the upload id and the
 * file path, and checks the work already held under that name. Succeeded work has its success
 * replayed, and pending work is watched again and rejected. Otherwise a network-bound job is
 * built, chained after any preupload workers, enqueued on a background coroutine and handed to
 * Watcher. The "BGRUUID:::" tag on each job ties startUpload to cancelUpload and getTaskList.
 */
package com.quavebex.cameo.backgroundupload

import android.net.Uri
import android.webkit.MimeTypeMap

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery

import com.quavebex.cameo.backgroundupload.preupload.PreuploadFactory
import com.quavebex.cameo.logeo.Logeo
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.guava.await

class BackgroundUploader(context: ReactApplicationContext) :
  ReactContextBaseJavaModule(context) {

  override fun getName(): String {
    return "BackgroundUploader"
  }

  @ReactMethod
  fun canSuspendIfBackground() {
    // noop on Android
  }

  @ReactMethod
  fun addListener(eventType: String) {
    // noop on Android
  }

  @ReactMethod
  fun removeListeners(count: Int) {
    // noop on Android
  }

  /**
   * Blocks the calling thread on get() until WorkManager answers, and returns every work entry
   * under this unique name whatever its state.
   */
  private fun queryWorkersByName(name: String): List<WorkInfo> {
    return WorkManager.getInstance(reactApplicationContext)
      .getWorkInfos(
        WorkQuery.Builder
          .fromUniqueWorkNames(listOf(name))
          .build()
      )
      .get()
  }

  @ReactMethod
  fun startUpload(args: ReadableMap, promise: Promise) {
    val options = StartArgs.fromBridge(args)

    /**
     * If the filename or paths are too short or too long we might not have matching part of the filepath correctly
     * and end up wtih a pseudorandom uuid inserted into the task id string. Just check that we havent screwed something up.
     *
     * Likewise if youre uploading the same filepath twice youre going to have bad time.
     */
    val filenameEnd = options.path.lastIndexOf(".").let { if (it < 0) options.path.length else it }
    // Takes the nine characters before the last dot, so "/tmp/clip_abc123456.mp4" gives
    // "abc123456"; a path with no dot is taken up to its end, and a start before the
    // beginning of the path is held at zero.
    val filenameStart = (filenameEnd - 9).coerceAtLeast(0)

    // With customUploadId "u1" and path "/tmp/clip_abc123456.mp4" this gives "u1-abc123456". The
    // same id with the same nine characters before the dot always maps to the same unique work.
    val customWorkerName = "${options.customUploadId}-${options.path.subSequence(filenameStart, filenameEnd)}"

    Logeo.log("got request to upload $customWorkerName")

    val existingWorkers = queryWorkersByName(customWorkerName)

    val (successfulWorks, others) = existingWorkers.partition {
      it.state == WorkInfo.State.SUCCEEDED
    }

    Logeo.log("upload found ${successfulWorks.size} successes")
    Logeo.log("upload found ${others.size} others")

    // Any succeeded run ends the call: each emitter registered for that work gets onSuccess, the
    // id is resolved, and nothing is enqueued again.
    if (successfulWorks.isNotEmpty()) {
      successfulWorks
        .forEach { successfulWorker ->
          val emitters = Watcher.getEmittersForWork(successfulWorker)
          emitters.forEach {
            it.onSuccess(reactApplicationContext, successfulWorker)
          }
        }
      promise.resolve(options.customUploadId)
      return
    }

    // Only BLOCKED, ENQUEUED or RUNNING count as in progress, so a FAILED or CANCELLED entry falls
    // through and a new upload is scheduled.
    val disposableWorker = others.firstOrNull {
      it.state == WorkInfo.State.BLOCKED || it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING
    }

    // Reattaches the watcher so progress events resume for the running job, then rejects so the
    // caller does not treat this as a new upload.
    if (disposableWorker != null) {
      Watcher.watch(reactApplicationContext, disposableWorker.id)
      Logeo.log("Found already running worker for $customWorkerName")
      promise.reject("Background Uploader", "Already running ${options.customUploadId}")
      return
    }

    // Retries back off linearly from a 30 second base and run only while a network is connected.
    // The per-upload tag is what cancelUpload and getTaskList look for.
    val videoUpload = OneTimeWorkRequestBuilder<BackgroundUploadWorker>()
      .setBackoffCriteria(BackoffPolicy.LINEAR, 30000, TimeUnit.MILLISECONDS)
      .setConstraints(
        Constraints.Builder()
          .setRequiredNetworkType(NetworkType.CONNECTED)
          .build()
      )
      .setInputData(options.toData())
      .addTag("BGRDUPLDCMEO")
      .addTag("BGRUUID:::${options.customUploadId}")
      .build()

    // Enqueueing runs off the bridge thread, so the promise below resolves with the id before the
    // work is actually enqueued.
    CoroutineScope(Dispatchers.Default).launch {
      val wm = WorkManager.getInstance(reactApplicationContext)
      val preuploadWorkers = PreuploadFactory.getPrefixWorkers(options, wm, customWorkerName)
      // With preupload workers, the upload is appended to their chain; without them it starts a
      // unique chain under the same name, and KEEP leaves already pending work in place.
      val workContinuation = if (preuploadWorkers != null) {
        preuploadWorkers.then(videoUpload)
      } else {
        wm.beginUniqueWork(
          customWorkerName,
          ExistingWorkPolicy.KEEP,
          videoUpload
        )
      }

      // Suspends until WorkManager confirms the enqueue, so Watcher only starts observing work
      // that exists.
      workContinuation.enqueue().result.await()
      Logeo.log("upload worker enqueued for ${options.customUploadId}")
      Watcher.watchAll(workContinuation.workInfosLiveData, reactApplicationContext)
    }

    promise.resolve(options.customUploadId)
  }

  @ReactMethod
  fun cancelUpload(uploadId: String, promise: Promise) {
    // Cancels every request carrying this upload's tag, and resolves 1 even when nothing matched.
    WorkManager.getInstance(reactApplicationContext)
      .cancelAllWorkByTag("BGRUUID:::$uploadId")
    promise.resolve(1)
  }

  @ReactMethod
  fun getFileInfo(path: String, promise: Promise) {
    val params = WritableNativeMap()
    val actualPath = Uri.parse(path).path ?: path

    val file = File(actualPath)
    val mimeType = MimeTypeMap.getFileExtensionFromUrl(path)

    params.putString("mimetype", mimeType)

    params.putBoolean("exists", file.exists())
    params.putString("name", file.name)
    params.putString("extension", file.extension)
    // Durations are not measured here and are always reported as -1.
    params.putInt("videoDuration", -1)
    params.putInt("audioDuration", -1)
    promise.resolve(params)
  }


  @ReactMethod
  fun getTaskList(promise: Promise) {
    val params = WritableNativeMap()
    Watcher.getAllTasks(reactApplicationContext)
      .forEach {
        val taskInfo = WritableNativeMap()
        // Tasks whose name resolves to "unknown" are left out of the result.
        val taskName = Watcher.Utils.nameFromTags(it, "BGRUUID:::")

        if (taskName != "unknown") {
          if (it.state == WorkInfo.State.FAILED && it.outputData.hasKeyWithValueOfType("error", String::class.java)) {
            taskInfo.putString("error", it.outputData.getString("error"))
          }

          // Only unfinished tasks are returned, keyed by task name, so a later task with the same
          // name overwrites an earlier one.
          if (!it.state.isFinished) {
            params.putMap(taskName, taskInfo)
          }
        }
      }
    promise.resolve(params)
  }
}
