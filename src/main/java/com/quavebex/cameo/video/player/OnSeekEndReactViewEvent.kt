/*
 * Reports the end of a seek with position and duration in seconds, using the same keys as the
 * seek-start event.
 */
package com.quavebex.cameo.video.player

import com.quavebex.cameo.util.ReactViewEvent

class OnSeekEndReactViewEvent(positionInSeconds: Double, durationInSeconds: Double) : ReactViewEvent<CameoPlayerView>("onSeekEnd") {
  init {
    map.putDouble("positionInSeconds", positionInSeconds)
    map.putDouble("durationInSeconds", durationInSeconds)
  }
}
