// Stand-ins for the IMG.LY SDK's UI settings models: the main menu's tools and quick options, the
// crop aspects, the adjustment options, the theme, and the tool stack (UiStateMenu).
package ly.img.android.pesdk.ui.model.state

import android.os.Parcel
import ly.img.android.pesdk.backend.model.constant.RevertStrategy.NONE
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.ui.panels.item.CropAspectItem
import ly.img.android.pesdk.ui.panels.item.OptionItem
import ly.img.android.pesdk.ui.panels.item.ToolItem
import ly.img.android.pesdk.utils.DataSourceArrayList

@Suppress("UNCHECKED_CAST")
private fun <T> listType(type: Class<*>) = type as Class<T>

class UiConfigMainMenu(parcel: Parcel?) : ImglySettings(parcel) {
    constructor() : this(null)

    private val tools = ValueImp(ArrayList<ToolItem>(), listType(ArrayList::class.java), NONE, false, emptyArray())
    private val quickOptions = ValueImp(DataSourceArrayList<OptionItem>(), listType(DataSourceArrayList::class.java), NONE, false, emptyArray())

    /** The tools of the main menu's option bar, in order. */
    var toolList: List<ToolItem>
        get() = tools.get()
        set(value) = tools.set(ArrayList(value))

    /** The quick options above the option bar. */
    val quickOptionsList: DataSourceArrayList<OptionItem> get() = quickOptions.get()
}

class UiConfigAspect(parcel: Parcel?) : ImglySettings(parcel) {
    constructor() : this(null)

    enum class ForceCrop { SHOW_TOOL_WHEN_CROP_UNMATCHED, SHOW_TOOL_NEVER }

    private val aspects = ValueImp(ArrayList<CropAspectItem>(), listType(ArrayList::class.java), NONE, false, emptyArray())
    private val forceCrop = ValueImp(ForceCrop.SHOW_TOOL_WHEN_CROP_UNMATCHED, ForceCrop::class.java, NONE, false, emptyArray())

    fun setAspectList(vararg items: CropAspectItem) = aspects.set(arrayListOf(*items))

    var forceCropMode: ForceCrop
        get() = forceCrop.get()
        set(value) = forceCrop.set(value)
}

class UiConfigAdjustment(parcel: Parcel?) : ImglySettings(parcel) {
    constructor() : this(null)

    private val options = ValueImp(
        arrayListOf("Brightness", "Contrast", "Saturation", "Exposure", "Gamma").mapIndexedTo(ArrayList()) { i, name -> OptionItem(i, name, 0) },
        listType<ArrayList<OptionItem>>(ArrayList::class.java), NONE, false, emptyArray()
    )
    private val quickOptions = ValueImp(DataSourceArrayList<OptionItem>(), listType(DataSourceArrayList::class.java), NONE, false, emptyArray())

    var optionList: ArrayList<OptionItem>
        get() = options.get()
        set(value) = options.set(value)

    var quickOptionList: DataSourceArrayList<OptionItem>
        get() = quickOptions.get()
        set(value) = quickOptions.set(value)
}

class UiConfigTheme(parcel: Parcel?) : ImglySettings(parcel) {
    constructor() : this(null)

    private val themeRes = ValueImp(0, Int::class.javaObjectType, NONE, false, emptyArray())

    /** The editor Activity's theme; 0 keeps the manifest's. */
    var theme: Int
        get() = themeRes.get()
        set(value) = themeRes.set(value)
}

/** The stack of open tools; the main menu is the root. */
class UiStateMenu(parcel: Parcel?) : ImglySettings(parcel) {
    constructor() : this(null)

    class PanelData(val id: String, val layoutRes: Int)

    private val stack = ArrayList<PanelData>()

    val currentPanelData: PanelData get() = stack.lastOrNull() ?: PanelData(MAIN_MENU, panelLayout(MAIN_MENU))

    val isRootTool: Boolean get() = stack.size <= 1

    fun enterGround() {
        stack.clear()
        stack.add(PanelData(MAIN_MENU, panelLayout(MAIN_MENU)))
        dispatchEvent(ENTER_GROUND)
    }

    fun enterTool(id: String) {
        stack.add(PanelData(id, panelLayout(id)))
        dispatchEvent(ENTER_TOOL)
    }

    fun leaveTool() {
        if (!isRootTool) stack.removeAt(stack.size - 1)
        dispatchEvent(LEAVE_TOOL)
    }

    companion object {
        const val MAIN_MENU = "imgly_tool_mainmenu"
        const val ENTER_GROUND = "UiStateMenu.ENTER_GROUND"
        const val ENTER_TOOL = "UiStateMenu.ENTER_TOOL"
        const val LEAVE_TOOL = "UiStateMenu.LEAVE_TOOL"
        private val panels = HashMap<String, Int>()

        /** A tool's panel layout (SDK_INIT_UI_STATE registers them); 0 for a tool without one. */
        @JvmStatic
        fun registerPanel(toolId: String, layoutRes: Int) {
            panels[toolId] = layoutRes
        }

        fun panelLayout(toolId: String): Int = panels[toolId] ?: 0
    }
}
