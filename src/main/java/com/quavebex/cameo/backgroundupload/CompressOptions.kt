/*
 * Carries video compression settings between the JavaScript bridge map and WorkManager Data. The
 * bridge side uses the keys "bitrate" and "uuid", and Data uses "compressionBitrate" and
 * "compressionId". appendData writes these values into a job's input, and fromData reads them back
 * inside the worker.
 */
package com.quavebex.cameo.backgroundupload

import androidx.work.Data
import androidx.work.workDataOf

import com.facebook.react.bridge.ReadableMap

data class CompressOptions(
  val bitrate: Int?,
  val compressionProgressId: String?
) {
  companion object {
    const val KEY_BITRATE = "bitrate"
    const val KEY_COMPRESSION_ID = "uuid"

    const val COMPRESSION_BITRATE = "compressionBitrate"
    const val COMPRESSION_ID = "compressionId"

    fun fromBridge(readableMap: ReadableMap?): CompressOptions {
      // The bitrate is only read when its key is present, and a null map gives nulls for both
      // fields.
      val bitrate = readableMap?.takeIf { it.hasKey(KEY_BITRATE) }?.getInt(KEY_BITRATE)
      val compressionId = readableMap?.getString(KEY_COMPRESSION_ID)

      return CompressOptions(bitrate, compressionId)
    }

    fun fromData(data: Data): CompressOptions {
      // A missing bitrate, a stored null (which getInt reads as the -1 default), or 0 all come
      // back as null.
      val bitrate = data.getInt(COMPRESSION_BITRATE, -1).takeIf { it > 0 }
      val compressionId = data.getString(COMPRESSION_ID)

      return CompressOptions(bitrate, compressionId)
    }
  }

  fun appendData(dataBuilder: Data.Builder) {
    val data = workDataOf(
      COMPRESSION_BITRATE to bitrate,
      COMPRESSION_ID to compressionProgressId
    )

    dataBuilder.putAll(data)
  }
}
