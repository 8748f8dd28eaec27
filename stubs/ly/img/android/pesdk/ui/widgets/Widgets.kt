// Stand-ins for the IMG.LY SDK's editor widgets, as plain Views: the editor's root view, the tool
// panel container (a stack of panels), the list view of tools and quick options, an image view of
// an ImageSource, and the sliders (which draw nothing).
package ly.img.android.pesdk.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import com.quavebex.cameo.R
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.ui.panels.item.OptionItem
import ly.img.android.pesdk.ui.panels.item.SpaceFillItem
import ly.img.android.pesdk.ui.panels.item.ToggleOption
import ly.img.android.pesdk.ui.panels.item.ToolItem

class EditorRootView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class AutoRotateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class AdjustSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class TrimSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class ImageSourceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    fun setImageSource(source: ImageSource) = setImageResource(source.resourceId)
}

/** The open tools' panels, topmost shown. */
class ToolContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun push(panel: View) {
        if (childCount > 0) getChildAt(childCount - 1).visibility = GONE
        addView(panel)
    }

    fun pop() {
        if (childCount > 1) {
            removeViewAt(childCount - 1)
            getChildAt(childCount - 1).visibility = VISIBLE
        }
    }
}

/** A row of items, each inflated from its layout into a holder FrameLayout. */
class HorizontalListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    fun setItems(items: List<Any>, onClick: (Any) -> Unit) {
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        for (item in items) {
            val holder = FrameLayout(context)
            val view = when (item) {
                is ToolItem -> inflater.inflate(R.layout.imgly_list_item_tool, holder, false).also {
                    it.findViewById<TextView>(R.id.label)?.text = item.name ?: context.getString(item.nameRes)
                    it.findViewById<ImageSourceView>(R.id.image)?.setImageSource(item.icon)
                }
                is OptionItem -> if (item.layoutRes == 0) Space(context) else inflater.inflate(item.layoutRes, holder, false).also {
                    it.findViewById<TextView>(R.id.label)?.text = item.name
                    if (item is ToggleOption) it.findViewById<ImageView>(R.id.image)?.setImageResource(item.drawableRes)
                    item.onBind(it)
                }
                else -> View(context)
            }
            holder.addView(view)
            holder.setOnClickListener { onClick(item) }
            val weight = (item as? SpaceFillItem)?.weight?.toFloat() ?: 0f
            addView(holder, LayoutParams(if (weight > 0) 0 else ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, weight))
        }
    }
}

/** A yes/no question shown over a view of the editor. */
class ConfirmPopupView(context: Context) : FrameLayout(context) {
    private var listener: ((Boolean?) -> Unit)? = null

    fun setListener(listener: (Boolean?) -> Unit) {
        this.listener = listener
    }

    fun show(view: View, title: String, description: String, yesButtonLabel: String, noButtonLabel: String) {
        val popup = LayoutInflater.from(context).inflate(R.layout.imgly_popup_confirm_dialog, this, true)
        popup.findViewById<TextView>(R.id.titleText).text = title
        popup.findViewById<TextView>(R.id.contentText).text = description
        popup.findViewById<TextView>(R.id.agreeButton).apply { text = yesButtonLabel; setOnClickListener { answer(true) } }
        popup.findViewById<TextView>(R.id.disagreeButton).apply { text = noButtonLabel; setOnClickListener { answer(false) } }
        (view as ViewGroup).addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun answer(agreed: Boolean) {
        (parent as? ViewGroup)?.removeView(this)
        listener?.invoke(agreed)
    }
}
