package com.quavebex.cameo.backgroundupload.preupload

import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder

import com.quavebex.cameo.backgroundupload.StartArgs

import java.util.concurrent.TimeUnit

/**
 * VideoCompressionManager creates a WorkRequest for compression tasks if compression was requested
 * VideoCompressionWorker handles applying the compression within the worker
 */
object VideoCompressionManager {
    fun getWorkRequestForArgs(
        startArgs: StartArgs
    ): OneTimeWorkRequest {
        // Linear backoff waits 30 s times the attempt count between retries: 30 s, then 60 s, then
        // 90 s.
        return OneTimeWorkRequestBuilder<VideoCompressionWorker>()
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                30000L,
                TimeUnit.MILLISECONDS
            )
            .setInputData(startArgs.toData())
            .addTag(VideoCompressionWorker.Constants.workTag)
            .addTag("${VideoCompressionWorker.Constants.uuidPrefix}${startArgs.compressOptions?.compressionProgressId}")
            .build()
    }
}
