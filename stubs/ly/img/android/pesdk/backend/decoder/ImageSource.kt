// Stand-in for the IMG.LY SDK's ImageSource: an image given by a drawable resource.
package ly.img.android.pesdk.backend.decoder

import java.io.Serializable

class ImageSource private constructor(val resourceId: Int) : Serializable {
    companion object {
        @JvmStatic
        fun create(resourceId: Int) = ImageSource(resourceId)
    }
}
