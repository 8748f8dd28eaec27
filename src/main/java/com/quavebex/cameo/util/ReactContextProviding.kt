package com.quavebex.cameo.util

import com.facebook.react.bridge.ReactContext

/**
 * A class that provides a ReactContext
 */
interface ReactContextProviding {
    /**
     * Null when no context is available; emit then drops the event.
     */
    val reactContext: ReactContext?
}
