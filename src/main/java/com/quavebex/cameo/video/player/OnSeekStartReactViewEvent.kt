/*
 * Reports the start of a seek with position and duration in seconds, using the same keys as the
 * seek-end event.
 */
package com.quavebex.cameo.video.player

import com.quavebex.cameo.util.ReactViewEvent

class OnSeekStartReactViewEvent(positionInSeconds: Double, durationInSeconds: Double) : ReactViewEvent<CameoPlayerView>("onSeekStart") {
  init {
    map.putDouble("positionInSeconds", positionInSeconds)
    map.putDouble("durationInSeconds", durationInSeconds)
  }
}
