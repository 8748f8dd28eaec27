/*
 * Signals onPlaybackEnd and adds no payload fields of its own.
 */
package com.quavebex.cameo.video.player

import com.quavebex.cameo.util.ReactViewEvent

class OnPlaybackEndReactViewEvent : ReactViewEvent<CameoPlayerView>("onPlaybackEnd")
