/*
 * Makes a toggle item in the editor panel that shows or hides its own child views according to its
 * enabled flag, instead of only changing its state. The visibility change is animated as a slide
 * from the bottom. A Parcelable CREATOR lets the item be restored from a Parcel through the
 * private constructor.
 */
package com.quavebex.cameo.video.editor

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.transition.Slide
import androidx.transition.TransitionManager
import ly.img.android.pesdk.ui.panels.item.ToggleOption

class HideableToggleOption : ToggleOption {
    constructor(id: Int, name: String, drawable: Int, enabled: Boolean, layoutRes: Int) : super(id, name, drawable, enabled, layoutRes)
    private constructor(source: Parcel) : super(source)

    /**
     * After the base binding, each child becomes VISIBLE when enabled and INVISIBLE otherwise, so
     * it keeps its layout space. The transition starts only for children whose visibility actually
     * changes, so rebinding in the same state does not animate. If the item is not a ViewGroup,
     * nothing is changed.
     */
    override fun onBind(item: View) {
        super.onBind(item)
        (item as? ViewGroup)?.children?.forEach {
            val visibility = if (enabledFlag) View.VISIBLE else View.INVISIBLE
            if (it.visibility != visibility) {
                (item as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it, Slide(Gravity.BOTTOM)) }
                it.visibility = visibility
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HideableToggleOption> =
            object : Parcelable.Creator<HideableToggleOption> {
                override fun createFromParcel(source: Parcel): HideableToggleOption {
                    return HideableToggleOption(source)
                }

                override fun newArray(size: Int): Array<HideableToggleOption?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
