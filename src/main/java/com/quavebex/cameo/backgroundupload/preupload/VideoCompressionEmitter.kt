/*
 * Forwards compression work state to React Native as VideoCompressionProgressEvent events. Each
 * event carries a progress fraction and a uuid read from the work's tags using the uuid prefix.
 * Success reports 1.0, and while the work runs its 0–100 progress integer is scaled to 0.0–1.0.
 * Cancellation and failure emit nothing.
 */
package com.quavebex.cameo.backgroundupload.preupload

import androidx.work.WorkInfo

import com.quavebex.cameo.backgroundupload.Watcher
import com.quavebex.cameo.util.BridgeUtil
import com.facebook.react.bridge.ReactApplicationContext

object VideoCompressionEmitter : Watcher.WorkStateEmitter {
    override fun onSuccess(reactContext: ReactApplicationContext, workInfo: WorkInfo) {
        val compressionUuid = Watcher.Utils.nameFromTags(workInfo, VideoCompressionWorker.Constants.uuidPrefix)
        BridgeUtil.emitEvent(
            reactContext,
            "VideoCompressionProgressEvent",
            mapOf(
                "progress" to 1.0,
                "uuid" to compressionUuid
            )
        )
    }

    override fun onRunning(reactContext: ReactApplicationContext, workInfo: WorkInfo) {
        // A missing progress key reads as 0, so a worker that has just started reports 0.0, and 45
        // becomes 0.45.
        val progress = workInfo
            .progress.getInt("progress", 0)
            .toDouble() / 100.0

        val compressionUuid = Watcher.Utils.nameFromTags(workInfo, VideoCompressionWorker.Constants.uuidPrefix)
        BridgeUtil.emitEvent(
            reactContext,
            "VideoCompressionProgressEvent",
            mapOf(
                "progress" to progress,
                "uuid" to compressionUuid
            )
        )
    }

    override fun onCancelled(reactContext: ReactApplicationContext, workInfo: WorkInfo) {
    }

    override fun onFailed(reactContext: ReactApplicationContext, workInfo: WorkInfo) {
    }
}
