package com.quavebex.cameo.compression

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

/**
 * Size, length and rotation of a video, read with the platform's MediaMetadataRetriever.
 * duration is in microseconds, like MediaFormat's durationUs.
 */
class VideoMetadata(
    val width: Int,
    val height: Int,
    val duration: Long,
    val rotation: Int,
) {
    fun durationSeconds(): Float = duration / 1_000_000f

    companion object {
        fun fromFile(context: Context, uri: Uri): VideoMetadata {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, uri)
                fun int(key: Int) = retriever.extractMetadata(key)?.toIntOrNull() ?: 0
                return VideoMetadata(
                    int(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH),
                    int(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT),
                    (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L) * 1000,
                    int(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION),
                )
            } finally {
                retriever.release()
            }
        }
    }
}
