// Stand-in for the IMG.LY SDK's VideoPart: one source video of a composition.
package ly.img.android.pesdk.backend.model

import android.net.Uri
import java.io.Serializable

data class VideoPart(private val uriString: String) : Serializable {
    constructor(uri: Uri) : this(uri.toString())

    val uri: Uri get() = Uri.parse(uriString)
}
