/*
 * Turns the JavaScript share options map into a typed ShareArgs holding an optional title, message
 * and url.
 */
package com.quavebex.cameo.shareo

import com.facebook.react.bridge.ReadableMap

object ReactObjects {
    data class ShareArgs(val title: String?, val message: String?, val url: String?) {
        companion object {
            /**
             * Each value is read with getString, and a null value stays null.
             */
            fun fromBridge(readableMap: ReadableMap): ShareArgs {
                return ShareArgs(
                    readableMap.getString("title"),
                    readableMap.getString("message"),
                    readableMap.getString("url"),
                )
            }
        }
    }
}
