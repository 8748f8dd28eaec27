// Stand-in for the IMG.LY SDK's EditorSDKResult: the editor's result read back from the Intent the
// editor Activity finished with.
package ly.img.android.pesdk.backend.model

import android.content.Intent
import android.net.Uri
import ly.img.android.pesdk.VideoEditorSettingsList

class EditorSDKResult(val intent: Intent) {
    class NotAnImglyResultException : RuntimeException("the Intent holds no editor result")

    val settingsList: VideoEditorSettingsList
    val sourceUri: Uri?
    val resultUri: Uri?

    init {
        val settings = intent.getByteArrayExtra(EXTRA_SETTINGS)
        if (!intent.getBooleanExtra(EXTRA_RESULT, false) || settings == null) throw NotAnImglyResultException()
        settingsList = VideoEditorSettingsList.fromBytes(settings)
        sourceUri = intent.getStringExtra(EXTRA_SOURCE)?.let(Uri::parse)
        resultUri = intent.getStringExtra(EXTRA_OUTPUT)?.let(Uri::parse)
    }

    companion object {
        const val EXTRA_RESULT = "ly.img.android.EDITOR_RESULT"
        const val EXTRA_SETTINGS = "ly.img.android.SETTINGS_LIST"
        const val EXTRA_SOURCE = "ly.img.android.SOURCE_URI"
        const val EXTRA_OUTPUT = "ly.img.android.RESULT_URI"

        fun intentFor(settings: VideoEditorSettingsList, source: Uri?, output: Uri?): Intent = Intent()
            .putExtra(EXTRA_RESULT, true)
            .putExtra(EXTRA_SETTINGS, settings.toBytes())
            .putExtra(EXTRA_SOURCE, source?.toString())
            .putExtra(EXTRA_OUTPUT, output?.toString())
    }
}
