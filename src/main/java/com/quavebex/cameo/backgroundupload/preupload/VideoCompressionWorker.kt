/*
 * Compresses the upload's video in a WorkManager job and passes progress through the listener into
 * updateProgress. The input StartArgs are put into the output first, so a failure result still
 * carries them. On success the path is replaced by the compressed file's path, so work chained
 * after this job receives the compressed path. A null bitrate, or any exception from setup or
 * compression, ends the work as failed.
 */
package com.quavebex.cameo.backgroundupload.preupload

import android.content.Context
import android.net.Uri

import androidx.work.WorkerParameters

import com.quavebex.cameo.R
import com.quavebex.cameo.backgroundupload.StartArgs
import com.quavebex.cameo.compression.CompressionListener
import com.quavebex.cameo.compression.Compressor
import com.quavebex.cameo.logeo.Logeo
import com.quavebex.cameo.util.BackgroundProgressWorker

import java.io.File

class VideoCompressionWorker(appContext: Context, params: WorkerParameters) :
    BackgroundProgressWorker(appContext, params) {
    object Constants {
        const val workTag = "VIDCOMPCMEO"
        const val uuidPrefix = "VIDUUID:::"
    }

    override val notificationIcon = R.drawable.ic_baseline_compress_24
    override val notificationContentTitle = "Compressing file"

    override suspend fun doBackgroundWork(): Result {
        updateProgress(0)
        val compressor = Compressor()
        val args = StartArgs.fromData(inputData)

        outputData.putAll(args.toData())

        val bitrate = args.compressOptions?.bitrate
        if (bitrate == null) {
            outputData["error"] = "bitrate was null"
            Logeo.error("compression failed to start ${args.customUploadId}", properties = outputData as Map<String, Any>)
            return Result.failure(outputData.asWorkData())
        }

        // The output goes to cameo_videos under the app's files directory and is named after the
        // source file without its extension, so clip.mov becomes clip-compressed.mp4. mkdirs
        // creates the folder on first use.
        val outputFile = File(
            applicationContext.filesDir.absolutePath + "/cameo_videos",
            "${args.file.nameWithoutExtension}-compressed.mp4"
        )
        outputFile.parentFile?.mkdirs()

        try {
            compressor.setup(applicationContext, Uri.parse(args.path), outputFile.absolutePath)
            compressor.compressVideo(bitrate, compressionListener)
        } catch (e: Exception) {
            Logeo.error("compression failed ${args.customUploadId}", e, outputData as Map<String, Any>)
            return Result.failure(outputData.asWorkData())
        }

        outputData.putAll(args.copy(path = outputFile.absolutePath).toData())
        Logeo.log("compression success ${args.customUploadId}")

        return Result.success(outputData.asWorkData())
    }

    /**
     * Declared after doBackgroundWork but initialised when the worker is constructed, so it exists
     * before compression calls it.
     */
    private val compressionListener = CompressionListener {
        updateProgress(it)
    }
}
