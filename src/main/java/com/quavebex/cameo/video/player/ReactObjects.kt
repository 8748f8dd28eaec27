/*
 * Groups two contracts. One is a module API that addresses a player view by its tag and answers
 * through a Promise. The other is the set of synchronous calls a player view answers directly.
 */
package com.quavebex.cameo.video.player

import com.facebook.react.bridge.Promise

object ReactObjects {
  interface PlayerModule {
    fun play(viewTag: Int, promise: Promise)

    fun pause(viewTag: Int, promise: Promise)

    fun isPlaying(viewTag: Int, promise: Promise)

    fun getCurrentTime(viewTag: Int, promise: Promise)
  }

  interface PlayerViewMethods {
    fun play()

    fun pause()

    fun isPlaying(): Boolean

    fun getCurrentTime(): Long
  }
}
