package com.quavebex.cameo.util

import com.quavebex.cameo.logeo.Logeo
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

/**
 * A class for emitting an event to JS
 *
 * @property eventName The name of the event to emit
 */
abstract class ReactEvent(val eventName: String) {
    /**
     * Created once per event instance; subclasses fill it before the event is emitted.
     */
    val map: WritableMap = Arguments.createMap()

    companion object {
        /**
         * Emits the given event through the reactContext of this provider
         *
         * @param reactEvent The event to emit
         */
        fun <T : ReactContextProviding> T.emit(reactEvent: ReactEvent) {
            // Logged before the null check, so a dropped event still appears in the log.
            Logeo.logLocally { d("Emitting event ${reactEvent.eventName} with map ${reactEvent.map}") }
            // A null reactContext drops the event without any error.
            reactContext
                ?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                ?.emit(reactEvent.eventName, reactEvent.map)
        }
    }
}
