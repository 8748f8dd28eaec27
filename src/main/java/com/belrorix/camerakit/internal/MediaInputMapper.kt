/*
 * Turns a media-processor input result into a binding that pushes one media item into the media
 * input sink of the given lens adjustments. A single picked item is translated by kind. An image
 * by URI becomes an image input with its dimensions and rotation. An image with a face becomes a
 * face image input carrying that face's pixel bounds. A video by URI becomes a video input at
 * normal rotation. Any other media kind throws IllegalStateException, and any other result kind
 * only logs a warning and returns a no-op binding.
 */
package com.belrorix.camerakit.internal

import com.belrorix.camerakit.MediaProcessor

internal class MediaInputMapper(
    private val component: MediaAdjustments
) : MapFunction<MediaProcessor.Input.Result, MediaBinding> {
    /**
     * A binding is built only for a single media item result, and each URI is converted through
     * its string form before being wrapped in the matching input type.
     */
    override fun apply(
        t: MediaProcessor.Input.Result
    ): MediaBinding = when (t) {
        is MediaProcessor.Input.Result.WithSingleMediaItem -> MediaInputBinder.bind(
            component.mediaInputs().sink(),
            when (val item = t.item) {
                is MediaProcessor.Media.Image.Original.ByUri -> MediaUris.fromString(item.uri.toString())
                    .let { mediaUri ->
                        ImageMediaInput(
                            mediaUri,
                            item.height,
                            item.width,
                            MediaProcessing.rotationFromDegrees(item.rotationDegrees)
                        )
                    }
                is MediaProcessor.Media.Image.WithFace -> when (val image = item.image) {
                    is MediaProcessor.Media.Image.Original.ByUri -> MediaUris.fromString(image.uri.toString())
                        .let { mediaUri ->
                            FaceImageMediaInput(
                                mediaUri,
                                image.height,
                                image.width,
                                MediaProcessing.rotationFromDegrees(image.rotationDegrees),
                                // face position and size are relative, scale them to the image size
                                item.face.let { face ->
                                    val imageWidth = image.width.toFloat()
                                    // Face coordinates arrive as fractions of the image, so each
                                    // one is multiplied by the matching dimension. On an 800 by
                                    // 600 image, x 0.25 and width 0.5 become 200 and 400 pixels,
                                    // and y 0.1 becomes 60. Exactly one bound is produced, as a
                                    // one-element list.
                                    val imageHeight = image.height.toFloat()
                                    listOf(
                                        FaceBounds(
                                            face.x * imageWidth,
                                            face.y * imageHeight,
                                            face.width * imageWidth,
                                            face.height * imageHeight
                                        )
                                    )
                                }
                            )
                        }
                    else -> throw IllegalStateException(
                        "Unexpected media type $item"
                    )
                }
                is MediaProcessor.Media.Video.Original.ByUri -> MediaUris.fromString(item.uri.toString())
                    .let { mediaUri ->
                        VideoMediaInput(
                            mediaUri,
                            Rotation.NORMAL
                        )
                    }
                else -> throw IllegalStateException(
                    "Unexpected media type $item"
                )
            }
        )
        else -> {
            // Every result other than a single media item ends up here and binds nothing.
            Logging.logger.warn(
                "DefaultLensMediaProcessor",
                "Result.WithMediaItemsToPick can't be processed when" +
                    " LensesComponent.MediaPicker is disabled."
            )
            NoOpBinding.INSTANCE
        }
    }
}
