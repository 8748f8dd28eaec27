// Stand-in for the IMG.LY SDK's VideoEditorSettingsList: the settings models an editor starts with.
// It crosses the Intent as Parcel bytes (each model's class name, then its values).
package ly.img.android.pesdk

import android.os.Parcel
import kotlin.reflect.KClass
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface
import ly.img.android.sdk.IMGLYEventAccessors

class VideoEditorSettingsList private constructor(internal val models: MutableList<ImglySettings>) : SettingsHolderInterface {
    /** With [withUi], the SDK's UI and core models are created at once (SDK_INIT). */
    constructor(withUi: Boolean) : this(ArrayList()) {
        if (withUi) IMGLYEventAccessors.init(this)
    }

    override fun <T : ImglySettings> getSettingsModel(type: Class<T>): T =
        type.cast(models.firstOrNull { type.isInstance(it) } ?: type.getDeclaredConstructor().newInstance().also { models.add(it) })

    operator fun <T : ImglySettings> get(type: KClass<T>): T = getSettingsModel(type.java)

    /** Lets the models go; the list is empty afterwards. */
    fun release() = models.clear()

    fun toBytes(): ByteArray {
        val parcel = Parcel.obtain()
        try {
            parcel.writeInt(models.size)
            models.forEach { parcel.writeString(it.javaClass.name); it.writeToParcel(parcel, 0) }
            return parcel.marshall()
        } finally {
            parcel.recycle()
        }
    }

    companion object {
        fun fromBytes(bytes: ByteArray): VideoEditorSettingsList {
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(bytes, 0, bytes.size)
                parcel.setDataPosition(0)
                val models = MutableList(parcel.readInt()) {
                    val type = Class.forName(parcel.readString()!!, true, VideoEditorSettingsList::class.java.classLoader)
                    type.getConstructor(Parcel::class.java).newInstance(parcel) as ImglySettings
                }
                return VideoEditorSettingsList(models)
            } finally {
                parcel.recycle()
            }
        }
    }
}
