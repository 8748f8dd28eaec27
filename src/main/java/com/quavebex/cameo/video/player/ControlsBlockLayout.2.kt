package com.quavebex.cameo.video.player

import com.facebook.react.uimanager.ViewProps

/**
 * Top gives 0, bottom 1; "hidden" and any other string give -1.
 */
fun String.toControlPosition(): Int = when (this) {
    ViewProps.TOP -> 0
    ViewProps.BOTTOM -> 1
    "hidden" -> -1
    else -> -1
}
