/*
 * Uploads one file over HTTP as a WorkManager job and reports progress through its base class's
 * progress notification. Start arguments are parsed from inputData and copied into outputData, so
 * each result, success or failure, carries the upload's fields for BackgroundUploadEmitter. The
 * body is sent raw or as a multipart form, wrapped in ProgressRequestBody so that sent bytes
 * become percent updates. Non-2xx responses and network exceptions ask WorkManager to retry.
 * Cancellation, too many attempts and an unknown body type end in failure.
 */
package com.quavebex.cameo.backgroundupload

import android.content.Context
import androidx.work.WorkerParameters
import com.quavebex.cameo.R
import com.quavebex.cameo.logeo.Logeo
import com.quavebex.cameo.util.BackgroundProgressWorker
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import okhttp3.ConnectionPool
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

class BackgroundUploadWorker(context: Context, workerParams: WorkerParameters) :
  BackgroundProgressWorker(context, workerParams) {

  /**
   * The emitter looks for uuidPrefix among the work tags to find the upload id.
   */
  object Constants {
    const val uuidPrefix = "BGRUUID:::"
    const val workTag = "BGRDUPLDCMEO"
  }

  override val notificationIcon = R.drawable.ic_outline_upload_24
  override val notificationContentTitle = "Uploading file"

  /**
   * Turns bytes sent into a whole percentage, for example 512 of 2048 bytes gives 25.
   */
  private val progressUpdateListener = ProgressListener { bytesWritten, contentLength ->
    val progress = bytesWritten * 100F / contentLength
    updateProgress(progress.roundToInt())
  }

  override suspend fun doBackgroundWork(): Result {
    val startArgs = StartArgs.fromData(inputData)
    // bring inputData to outputData
    outputData.putAll(startArgs.toData())

    Logeo.log("starting work on ${startArgs.customUploadId} upload")
    Logeo.log("File size: ${startArgs.file.length()} bytes")
    outputData.put(BackgroundUploadEmitter.Constants.OUTPUT_KEY_ID, startArgs.customUploadId)

    // runAttemptCount starts at 0, so runs 0 to 3 try the upload and the fifth run fails here at
    // once, without sending anything.
    if (runAttemptCount > 3) {
      Logeo.error("failed to upload ${startArgs.customUploadId} after 3 tries", null, outputData as Map<String, Any>)
      outputData.put(BackgroundUploadEmitter.Constants.OUTPUT_KEY_ERROR, "Failed to upload after 3 tries")
      return Result.failure(outputData.asWorkData())
    }

    updateProgress(0)

    val okHttpClient = OkHttpClient.Builder()
      // connection pool of size 0 so connections are not reused
      .connectionPool(ConnectionPool(0, 1, TimeUnit.MILLISECONDS))
      .connectTimeout(30, TimeUnit.SECONDS)
      .readTimeout(30, TimeUnit.SECONDS)
      .writeTimeout(2, TimeUnit.MINUTES)
      .build()

    val originalRequest = Request.Builder().apply {
      url(startArgs.url)
      if (startArgs.headers != null) {
        headers(startArgs.headers.toHeaders())
      }
    }

    // For "raw", the file bytes are the whole body. For "multipart", the form parameters come
    // first and the file part follows under field, which must be non-null for this type.
    val requestBody = when (startArgs.type) {
      "raw" -> {
        Logeo.info("request body is raw ${startArgs.customUploadId}")
        startArgs.file.asRequestBody()
      }
      "multipart" -> {
        Logeo.info("request body is multiplart ${startArgs.customUploadId}")
        MultipartBody.Builder()
          .setType(MultipartBody.FORM)
          .apply {
            startArgs.parameters?.forEach {
              addFormDataPart(it.key, it.value)
            }
            addFormDataPart(startArgs.field!!, startArgs.file.name, startArgs.file.asRequestBody())
          }
          .build()
      }
      else -> {
        // should never reach this point
        Logeo.error("VERY BAD invalid body type ${startArgs.customUploadId}")

        outputData.put(BackgroundUploadEmitter.Constants.OUTPUT_KEY_ERROR, "Invalid upload body type")
        return Result.failure(outputData.asWorkData())
      }
    }

    // Wrapping the body makes every write report to progressUpdateListener.
    originalRequest.method(
      startArgs.method,
      ProgressRequestBody(requestBody, progressUpdateListener)
    )
    val request = originalRequest.build()

    // Network exceptions are caught here and handled below, so they do not escape the worker.
    val uploadResult = runCatching {
      Logeo.log("starting upload http call ${startArgs.customUploadId}")
      return@runCatching okHttpClient.newCall(request).execute()
    }
    if (uploadResult.isSuccess) {
      val response = uploadResult.getOrThrow()
      Logeo.info("got success for ${startArgs.customUploadId}", mapOf(
        "code" to response.code,
        "message" to response.message
      ))
      // The body is read before the status check, but it is only kept on success.
      val responseBody = response.body?.string()
      if (response.isSuccessful) {
        updateProgress(100)
        outputData.put(BackgroundUploadEmitter.Constants.OUTPUT_KEY_RESPONSE_CODE, response.code)
        outputData.put(BackgroundUploadEmitter.Constants.OUTPUT_KEY_RESPONSE_BODY, responseBody ?: "")
        return Result.success(outputData.asWorkData())
      }
      Logeo.log("Retrying attempt: $runAttemptCount. Code: ${response.code}: ${response.message}")
      // A non-2xx response is retried, which raises runAttemptCount for the check above.
      return Result.retry()
    }

    uploadResult.exceptionOrNull()?.let{
      Logeo.error("Error during upload call ${startArgs.customUploadId}", it);
      // Cancellation ends the work with empty output data, so no error text is attached.
      if (it is CancellationException) {
        return Result.failure()
      }
      Logeo.log("Retrying attempt: $runAttemptCount. Exception: ${it.message}")
      return Result.retry()
    }

    // Fallback for a result that is neither a response nor an exception.
    outputData.put(BackgroundUploadEmitter.Constants.OUTPUT_KEY_ERROR, "Unknown error")
    Logeo.error("VERY BAD unknown error ${startArgs.customUploadId}")
    return Result.failure(outputData.asWorkData())
  }
}
