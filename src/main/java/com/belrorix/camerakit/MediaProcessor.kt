package com.belrorix.camerakit

import android.net.Uri
import java.io.Closeable

/**
 * Takes media (images, videos) that lenses ask for from a connected [Input].
 */
interface MediaProcessor : Processor {

    fun connectInput(input: Input): Closeable

    interface Input {

        /**
         * What a lens asks the input to provide.
         */
        sealed class Requirements {

            sealed class MediaType {
                object AllOriginal : MediaType()

                sealed class Images : MediaType() {
                    object Original : Images()
                    object WithFace : Images()
                }

                sealed class Videos : MediaType() {
                    object Original : Videos()
                }
            }

            class SingleMediaItem(val types: Set<MediaType>) : Requirements()

            class MultipleMediaItemsToPickFrom(val types: Set<MediaType>) : Requirements()
        }

        /**
         * What the input provides for [Requirements].
         */
        sealed class Result {
            class WithSingleMediaItem(val item: Media) : Result()
        }
    }

    sealed class Media {

        sealed class Image : Media() {

            sealed class Original : Image() {
                class ByUri(
                    val uri: Uri,
                    val width: Int,
                    val height: Int,
                    val rotationDegrees: Int
                ) : Original()
            }

            class WithFace(val image: Image, val face: Face) : Image() {
                /**
                 * Face bounds relative to the image size (0..1).
                 */
                class Face(val x: Float, val y: Float, val width: Float, val height: Float)
            }
        }

        sealed class Video : Media() {
            sealed class Original : Video() {
                class ByUri(val uri: Uri) : Original()
            }
        }
    }
}
