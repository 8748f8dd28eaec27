// Stand-ins for the IMG.LY SDK's edit settings models: the state of the transform, trim, colour
// adjustment and composition tools, and the edit history. Nothing is rendered from them.
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import ly.img.android.pesdk.backend.model.VideoPart
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

private val REVERTIBLE = RevertStrategy.PRIMITIVE_OBJECTS

class TransformSettings(parcel: Parcel?) : ImglySettings(parcel) {
    constructor() : this(null)

    private val rotation = ValueImp(0, Int::class.javaObjectType, REVERTIBLE, false, arrayOf(CROP_RECT))
    private val horizontalFlipped = ValueImp(false, Boolean::class.javaObjectType, REVERTIBLE, false, arrayOf(CROP_RECT))

    /** Degrees, kept in 0..359. */
    var orientationRotation: Int
        get() = rotation.get()
        set(value) = rotation.set(((value % 360) + 360) % 360)

    fun flipHorizontal() = horizontalFlipped.set(!horizontalFlipped.get())

    fun isHorizontalFlipped(): Boolean = horizontalFlipped.get()

    /** True when the transform is not the identity. */
    fun hasNonDefaults(): Boolean = values.any { it.get() != it.default }

    companion object {
        const val CROP_RECT = "TransformSettings.CROP_RECT"
    }
}

class TrimSettings(parcel: Parcel?) : ImglySettings(parcel) {
    constructor() : this(null)

    private val start = ValueImp(0L, Long::class.javaObjectType, REVERTIBLE, false, emptyArray())
    private val end = ValueImp(-1L, Long::class.javaObjectType, REVERTIBLE, false, emptyArray())

    /** The kept span in ms; an end of -1 is the end of the video. */
    fun setTrim(startMs: Long, endMs: Long) {
        start.set(startMs)
        end.set(endMs)
    }
}

class ColorAdjustmentSettings(parcel: Parcel?) : ImglySettings(parcel) {
    constructor() : this(null)

    private val brightness = ValueImp(0f, Float::class.javaObjectType, REVERTIBLE, false, emptyArray())

    fun setBrightness(value: Float) = brightness.set(value)
}

class VideoCompositionSettings(parcel: Parcel?) : ImglySettings(parcel) {
    constructor() : this(null)

    private val parts = ValueImp(ArrayList<VideoPart>(), ArrayList::class.java as Class<ArrayList<VideoPart>>, REVERTIBLE, false, emptyArray())

    fun addCompositionPart(part: VideoPart) = parts.set(ArrayList(parts.get() + part))

    fun getVideos(): List<VideoPart> = parts.get()
}

/** Level 0 holds the accepted tool changes as undo states (snapshots from before each). */
class HistoryState(parcel: Parcel?) : ImglySettings(parcel) {
    constructor() : this(null)

    private val undo = ArrayList<Map<ValueImp<*>, Any?>>()
    private val redo = ArrayList<Map<ValueImp<*>, Any?>>()

    fun addUndoState(level: Int, before: Map<ValueImp<*>, Any?>) {
        if (level == 0) undo.add(before).also { redo.clear() }
    }

    fun hasUndoState(level: Int): Boolean = level == 0 && undo.isNotEmpty()

    fun hasRedoState(level: Int): Boolean = level == 0 && redo.isNotEmpty()

    /** Puts every revertible value back to its value when the editor started. */
    fun revertToInitial(level: Int) {
        if (level != 0) return
        stateHandler?.let { it.restore(it.initialState()) }
        undo.clear()
        redo.clear()
    }

    fun onSourceInfoChanged() = dispatchEvent(SOURCE_INFO)

    companion object {
        const val SOURCE_INFO = "HistoryState.SOURCE_INFO"
    }
}
