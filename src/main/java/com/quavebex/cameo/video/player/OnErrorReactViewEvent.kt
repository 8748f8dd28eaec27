/*
 * Sends an onError event whose payload is an "error" map. A null name or message is left out of
 * the map rather than sent as null.
 */
package com.quavebex.cameo.video.player

import com.quavebex.cameo.util.ReactViewEvent
import com.facebook.react.bridge.Arguments

class OnErrorReactViewEvent(name: String?, message: String?) : ReactViewEvent<CameoPlayerView>("onError") {
  init {
    val error = Arguments.createMap().apply {
      name?.also { putString("name", it) }
      message?.also { putString("message", it) }
    }
    map.putMap("error", error)
  }
}
