// Stand-in for the IMG.LY SDK's ImglySettings: a settings model whose values are ValueImp
// delegates. Values cross an Intent through a Parcel, fire their event names on change through the
// StateHandler the model is attached to, and (unless RevertStrategy.NONE) count as edits.
package ly.img.android.pesdk.backend.model.state.manager

import android.os.Parcel
import android.os.Parcelable
import kotlin.reflect.KProperty
import ly.img.android.pesdk.backend.model.constant.RevertStrategy

abstract class ImglySettings(parcel: Parcel?) : Parcelable, Cloneable {
    private val parcelled: List<Any?>? = parcel?.readArrayList(ImglySettings::class.java.classLoader)
    internal val values = ArrayList<ValueImp<*>>()
    internal var stateHandler: StateHandler? = null

    /**
     * One value: [initEvent] fires its [eventNames] when the model is attached to a StateHandler.
     */
    inner class ValueImp<T>(
        default: T,
        private val type: Class<T>,
        internal val revertStrategy: RevertStrategy,
        internal val initEvent: Boolean,
        internal val eventNames: Array<String>
    ) {
        internal val default: T = default
        @Suppress("UNCHECKED_CAST")
        private var value: T = parcelled?.getOrNull(values.size).let { v ->
            when {
                parcelled == null || values.size >= parcelled.size -> default
                v == null || type.isInstance(v) -> v as T
                else -> type.getDeclaredConstructor().newInstance().also { (it as MutableList<Any?>).addAll(v as List<*>) }
            }
        }
        internal var initial: T = value
            private set

        init { values.add(this) }

        fun get(): T = value

        internal fun markInitial() { initial = value }

        fun set(newValue: T) {
            val changed = newValue != value
            value = newValue
            if (changed) eventNames.forEach { dispatchEvent(it) }
        }

        @Suppress("UNCHECKED_CAST")
        internal fun restore(v: Any?) = set(v as T)

        operator fun getValue(thisRef: Any?, property: KProperty<*>): T = get()

        operator fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) = set(newValue)
    }

    /** Sends an event to the targets of the attached StateHandler; unattached models send none. */
    fun dispatchEvent(event: String) {
        stateHandler?.notify(event)
    }

    /** True when a revertible value differs from its value when the editor started. */
    open fun hasChanges(): Boolean = values.any { it.revertStrategy != RevertStrategy.NONE && it.get() != it.initial }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeList(values.map { it.get() })
    }

    override fun describeContents() = 0

    /** A copy made through a Parcel, as the model would cross an Intent. */
    public override fun clone(): Any {
        val parcel = Parcel.obtain()
        try {
            writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return javaClass.getConstructor(Parcel::class.java).newInstance(parcel)
        } finally {
            parcel.recycle()
        }
    }
}
