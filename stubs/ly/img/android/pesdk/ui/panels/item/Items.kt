// Stand-ins for the IMG.LY SDK's list items: tools of the option bar and quick options. The
// SDK's list view (HorizontalListView) inflates each item's layout and binds it.
package ly.img.android.pesdk.ui.panels.item

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.quavebex.cameo.R
import java.io.Serializable
import ly.img.android.pesdk.backend.decoder.ImageSource

class ToolItem private constructor(val id: String, val name: String?, val nameRes: Int, val icon: ImageSource) : Serializable {
    constructor(id: String, nameRes: Int, icon: ImageSource) : this(id, null, nameRes, icon)
    constructor(id: String, name: String, icon: ImageSource) : this(id, name, 0, icon)
}

class CropAspectItem(val id: String) : Serializable

/** An item shown from [layoutRes] (0: an empty space). */
open class OptionItem(val id: Int, val name: String?, val layoutRes: Int) : Parcelable {
    protected constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readInt())

    open fun onBind(item: View) {}

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(layoutRes)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = creator(::OptionItem)

        fun <T> creator(make: (Parcel) -> T) = object : Parcelable.Creator<T> {
            override fun createFromParcel(source: Parcel) = make(source)
            @Suppress("UNCHECKED_CAST")
            override fun newArray(size: Int) = arrayOfNulls<Any>(size) as Array<T>
        }
    }
}

/** A quick option with an icon, that is enabled or not. */
open class ToggleOption : OptionItem {
    val drawableRes: Int
    protected var enabledFlag: Boolean

    constructor(id: Int, drawableRes: Int, enabled: Boolean) : this(id, null, drawableRes, enabled, R.layout.imgly_list_item_quick_option)

    constructor(id: Int, name: String?, drawableRes: Int, enabled: Boolean, layoutRes: Int) : super(id, name, layoutRes) {
        this.drawableRes = drawableRes
        this.enabledFlag = enabled
    }

    constructor(parcel: Parcel) : super(parcel) {
        drawableRes = parcel.readInt()
        enabledFlag = parcel.readInt() != 0
    }

    fun isEnabled() = enabledFlag

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(drawableRes)
        dest.writeInt(if (enabledFlag) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = creator(::ToggleOption)
    }
}

/** A space taking [weight] shares of the free width. */
class SpaceFillItem : OptionItem {
    val weight: Int

    constructor(weight: Int) : super(-1, null, 0) { this.weight = weight }

    private constructor(parcel: Parcel) : super(parcel) { weight = parcel.readInt() }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(weight)
    }

    companion object {
        @JvmField
        val CREATOR = creator(::SpaceFillItem)
    }
}

/** A fixed space. */
class SpaceItem : OptionItem {
    constructor() : super(-1, null, 0)

    private constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR = creator(::SpaceItem)
    }
}
