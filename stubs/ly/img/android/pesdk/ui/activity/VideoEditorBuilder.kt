// Stand-in for the IMG.LY SDK's VideoEditorBuilder: starts the editor Activity for a result with
// the settings list in its Intent.
package ly.img.android.pesdk.ui.activity

import android.app.Activity
import android.content.Intent
import ly.img.android.pesdk.VideoEditorSettingsList
import ly.img.android.pesdk.backend.model.EditorSDKResult

class VideoEditorBuilder(activity: Activity, editor: Class<out Activity>) {
    private val intent = Intent(activity, editor)

    fun setSettingsList(settingsList: VideoEditorSettingsList) = apply {
        intent.putExtra(EditorSDKResult.EXTRA_SETTINGS, settingsList.toBytes())
    }

    fun startActivityForResult(activity: Activity, requestCode: Int) = activity.startActivityForResult(intent, requestCode)
}
