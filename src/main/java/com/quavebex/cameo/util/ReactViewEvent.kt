package com.quavebex.cameo.util

import android.view.View
import com.quavebex.cameo.logeo.Logeo
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.RCTEventEmitter

/**
 * A class for emitting a native view event
 *
 * @property eventName The name of the event to emit
 */
abstract class ReactViewEvent<in T : View>(private val eventName: String) {
    val map: WritableMap = Arguments.createMap()

    /**
     * Emits this event for a View
     */
    fun emitForView(view: T) {
        // The view's context must be a ReactContext or the cast throws; the view id is used as the
        // event target.
        Logeo.logLocally { d("Emitting event $eventName for ${view.id} with map $map") }
        (view.context as ReactContext).getJSModule(RCTEventEmitter::class.java)
            .receiveEvent(view.id, eventName, map)
    }

    companion object {
        /**
         * Emits the given event for this View
         */
        fun <T : View> T.emit(reactViewEvent: ReactViewEvent<T>) {
            // Because T is contravariant, an event declared for a base View type can be emitted on
            // any subclass.
            reactViewEvent.emitForView(this)
        }
    }
}
