/*
 * Builds the WorkManager chain that runs before an upload. Only video compression is added, and
 * only when the start arguments enable it. Returns null when nothing needs to run first.
 */
package com.quavebex.cameo.backgroundupload.preupload

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkManager

import com.quavebex.cameo.backgroundupload.StartArgs
import com.quavebex.cameo.logeo.Logeo

object PreuploadFactory {
    fun getPrefixWorkers(
        startArgs: StartArgs,
        workManager: WorkManager,
        workerName: String
    ): WorkContinuation? {
        val preuploadTasks = mutableListOf<OneTimeWorkRequest>()
        if (startArgs.hasCompressionEnabled) {
            VideoCompressionManager.getWorkRequestForArgs(startArgs).also {
                preuploadTasks.add(it)
            }
        }

        if (preuploadTasks.isEmpty()) {
            Logeo.log("No preupload tasks for ${startArgs.customUploadId}")
            return null
        }

        // removeAt(0) uses the first request to start the unique chain, so the loop appends only
        // the rest; KEEP leaves existing unfinished work of that name untouched.
        var workContinuation = workManager.beginUniqueWork(
            workerName,
            ExistingWorkPolicy.KEEP,
            preuploadTasks.removeAt(0)
        )

        preuploadTasks.forEach {
            workContinuation = workContinuation.then(it)
        }

        Logeo.log("$preuploadTasks preupload tasks added")

        return workContinuation
    }
}
