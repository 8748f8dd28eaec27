/*
 * Reports a play or pause press, with whether playback is now paused and the position in seconds.
 */
package com.quavebex.cameo.video.player

import com.quavebex.cameo.util.ReactViewEvent

class OnPressPlayPauseReactViewEvent(isNowPaused: Boolean, positionInSeconds: Double) : ReactViewEvent<CameoPlayerView>("onPressPlayPause") {
  init {
    map.putBoolean("nowPaused", isNowPaused)
    map.putDouble("positionInSeconds", positionInSeconds)
  }
}
