/*
 * Answers an interface request paired with lens adjustments. When the request carries a media
 * picker control, the picker's media type decides which kinds of single media item the media
 * processor input is asked for. The eventual result is then mapped through MediaInputMapper into a
 * binding on those same adjustments. Any other request yields an empty async value.
 */
package com.belrorix.camerakit.internal

import com.belrorix.camerakit.MediaProcessor

internal class MediaPickerRequestHandler(
    private val input: MediaInput,
) : MapFunction<ValuePair<MediaAdjustments, InterfaceRequest>, AsyncValue<*>> {
    override fun apply(
        t: ValuePair<MediaAdjustments, InterfaceRequest>
    ): AsyncValue<*> {
        val adjustments = t.first
        val request = t.second
        return if (request is InterfaceControlRequest && request.interfaceControl is MediaPickerControl) {
            val control = request.interfaceControl as MediaPickerControl

            // Each picker type maps to an insertion-ordered set of accepted media kinds. For
            // example, IMAGES_WITH_FACES_AND_VIDEOS accepts original videos and then images with a
            // face, in that order.
            val types: Set<MediaProcessor.Input.Requirements.MediaType> = when (control.mediaType) {
                MediaPickerType.IMAGES -> linkedSetOf(
                    MediaProcessor.Input.Requirements.MediaType.Images.Original
                )
                MediaPickerType.VIDEOS -> linkedSetOf(
                    MediaProcessor.Input.Requirements.MediaType.Videos.Original
                )
                MediaPickerType.ALL_MEDIAS -> linkedSetOf(
                    MediaProcessor.Input.Requirements.MediaType.AllOriginal,
                    MediaProcessor.Input.Requirements.MediaType.Videos.Original,
                    MediaProcessor.Input.Requirements.MediaType.Images.Original
                )
                MediaPickerType.IMAGES_WITH_FACES -> linkedSetOf(
                    MediaProcessor.Input.Requirements.MediaType.Images.WithFace
                )
                MediaPickerType.IMAGES_WITH_FACES_AND_VIDEOS -> linkedSetOf(
                    MediaProcessor.Input.Requirements.MediaType.Videos.Original,
                    MediaProcessor.Input.Requirements.MediaType.Images.WithFace
                )
                // Requests for images with multiple faces throw IllegalStateException instead of
                // issuing any media request.
                MediaPickerType.IMAGES_WITH_MULTIPLE_FACES -> throw IllegalStateException(
                    "IMAGES_WITH_MULTIPLE_FACES is not supported"
                )
            }

            MediaProcessing.requestMedia(
                input,
                MediaProcessor.Input.Requirements.SingleMediaItem(types)
            ).map(
                MediaInputMapper(
                    component = adjustments
                )
            )
        } else {
            EmptyAsyncValue.INSTANCE
        }
    }
}
