// Stand-in for the IMG.LY SDK's StateHandler: the editor's settings models, and the event bus that
// calls the generated event accessors (IMGLYEventAccessors) of the registered targets.
package ly.img.android.pesdk.backend.model.state.manager

import android.content.Context
import kotlin.concurrent.thread
import kotlin.reflect.KClass
import ly.img.android.pesdk.VideoEditorSettingsList
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.utils.ThreadUtils
import ly.img.android.sdk.IMGLYEventAccessors

class StateHandler(val context: Context, val settingsList: VideoEditorSettingsList) {
    private val fired = HashSet<String>()
    private val targets = ArrayList<Any>()

    init {
        settingsList.models.forEach { model ->
            model.stateHandler = this
            model.values.forEach { it.markInitial() }
        }
        settingsList.models.forEach { model ->
            model.values.filter { it.initEvent }.forEach { v -> v.eventNames.forEach(::notify) }
        }
    }

    operator fun <T : ImglySettings> get(type: Class<T>): T = getStateModel(type)

    operator fun <T : ImglySettings> get(type: KClass<T>): T = getStateModel(type.java)

    fun <T : ImglySettings> getStateModel(type: Class<T>): T =
        settingsList.getSettingsModel(type).also { it.stateHandler = this }

    /** Whether the event fired before now, so a target registered late replays it. */
    fun hasInitCall(event: String): Boolean = event in fired

    /** True when any revertible value differs from its value when the editor started. */
    fun hasChanges(): Boolean = settingsList.models.any { it.hasChanges() }

    private fun revertible() = settingsList.models.flatMap { it.values }.filter { it.revertStrategy != RevertStrategy.NONE }

    /** The revertible values as they are now. */
    fun snapshot(): Map<ImglySettings.ValueImp<*>, Any?> = revertible().associateWith { it.get() }

    /** The revertible values as they were when the editor started. */
    fun initialState(): Map<ImglySettings.ValueImp<*>, Any?> = revertible().associateWith { it.initial }

    fun restore(snapshot: Map<ImglySettings.ValueImp<*>, Any?>) = snapshot.forEach { (v, value) -> v.restore(value) }

    fun registerTarget(target: Any) {
        targets.add(target)
        IMGLYEventAccessors.typedEventWrapper[target.javaClass]?.initCall?.call(this, target, true)
    }

    fun notify(event: String) {
        fired.add(event)
        for (target in targets.toList()) {
            val accessor = IMGLYEventAccessors.typedEventWrapper[target.javaClass] ?: continue
            accessor.synchronyCalls[event]?.call(this, target, false)
            accessor.mainThreadCalls[event]?.let { call ->
                ThreadUtils.runOnMainThread(object : ThreadUtils.MainThreadRunnable() {
                    override fun run() = call.call(this@StateHandler, target, false)
                })
            }
            accessor.workerThreadCalls[event]?.let { call -> thread { call.call(this, target, false) } }
        }
    }
}
