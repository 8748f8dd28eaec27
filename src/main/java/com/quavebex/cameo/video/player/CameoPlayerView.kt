package com.quavebex.cameo.video.player

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.quavebex.cameo.util.ReactViewEvent
import com.quavebex.cameo.util.runOnMainLooper
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.uimanager.ThemedReactContext

@SuppressLint("ViewConstructor")
class CameoPlayerView(context: Context) : CustomPlayerView(context), ReactObjects.PlayerViewMethods {

    val props = CameoPlayerViewManager.VideoPlayerProps()
    private var wasPlayingWhenBackgrounded = false
    private val playerListener = object : Player.Listener {
        // Guards onLoad so it fires once per view, even when buffering drops the player out of
        // STATE_READY and back.
        var emittedLoadingDone = false

        override fun onPlaybackStateChanged(playbackState: Int) {
            if (!emittedLoadingDone && playbackState == Player.STATE_READY) {
                OnLoadReactViewEvent().emitForView(this@CameoPlayerView)
                emittedLoadingDone = true
            }
            if (playbackState == Player.STATE_ENDED) {
                OnPlaybackEndReactViewEvent().emitForView(this@CameoPlayerView)
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            OnErrorReactViewEvent(
                name = error.errorCodeName,
                message = error.message,
            ).emitForView(this@CameoPlayerView)
        }
    }
    private val lifecycleEventListener = object : LifecycleEventListener {
        override fun onHostResume() {
            // Only resume playback if playInBackground is not enabled and the video was playing before.
            if (props.playInBackground != true && wasPlayingWhenBackgrounded) {
                // The controls block holds views, so playback changes are posted to the main
                // looper.
                runOnMainLooper {
                    play()
                }
            }
        }

        override fun onHostPause() {
            // Recorded before pausing, because pause() would make isPlaying false and onHostResume
            // could no longer restore playback.
            wasPlayingWhenBackgrounded = player?.isPlaying == true
            // Pause on host pause unless playInBackground is enabled.
            if (props.playInBackground != true) {
                runOnMainLooper {
                    pause()
                }
            }
        }

        override fun onHostDestroy() {
        }

    }

    /**
     * The view must be created with a ThemedReactContext; any other context throws
     * ClassCastException here.
     */
    init {
        (context as ThemedReactContext).addLifecycleEventListener(lifecycleEventListener)
    }

    override fun play() {
        vBinding.videoPlayerControlsBlock.onPlayExternal()
    }

    override fun pause() {
        vBinding.videoPlayerControlsBlock.onPauseExternal()
    }

    override fun isPlaying(): Boolean {
        // Also counts buffering after a play request as playing, so a stalled start still reports
        // true.
        return player?.isPlaying == true ||
            (player?.isLoading == true && (player?.playWhenReady ?: false))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as ThemedReactContext).addLifecycleEventListener(lifecycleEventListener)
        updateWithCurrentProps()
    }

    override fun onDetachedFromWindow() {
        // The listener is removed before release so the released player sends no further events to
        // this view.
        player?.also { player ->
            player.removeListener(playerListener)
            ExoPlayerManager.release(player)
        }
        // Set the player to null since we're discarding this view.
        this.player = null
        (context as ThemedReactContext).removeLifecycleEventListener(lifecycleEventListener)

        // Call the super last after everything has finished.
        super.onDetachedFromWindow()
    }

    fun updateWithCurrentProps() {
        ensurePlayerState()

        // On autoplay, request playback only while playback has not yet started.
        if (props.autoplay == true && player?.isPlaying != true && (player?.currentPosition ?: 0L) == 0L) {
            player?.playWhenReady = true
        }

        updateLooping()

        // Notify the control block that it should also update the props from this top level view.
        vBinding.videoPlayerControlsBlock.updateWithProps(props)
    }

    private fun ensurePlayerState() {
        // If no source is set, release any current player and return.
        if (props.sourceUri == null) {
            player?.also { player ->
                ExoPlayerManager.release(player)
            }
            player = null
            return
        }

        val sourceUri = props.sourceUri
        if (sourceUri != null) {
            // If we don't have the player, acquire it from the player manager and add a listener.
            if (player == null) {
                player = ExoPlayerManager.acquire(context).apply {
                    addListener(playerListener)
                }
            }

            // If the player doesn't already have this source as its media item, then set it.
            if (player?.currentMediaItem?.localConfiguration?.uri != Uri.parse(sourceUri)) {
                player?.apply {
                    val mediaItemBuilder = MediaItem.fromUri(Uri.parse(sourceUri)).buildUpon()
                    requestLayout()
                    setMediaItem(mediaItemBuilder.build())
                    prepare()
                }
            }
        }
    }

    private fun updateLooping() {
        player?.apply {
            // With REPEAT_MODE_ONE the player never reaches STATE_ENDED, so onPlaybackEnd is not
            // emitted while looping.
            repeatMode = if (props.playerShouldLoop == true) {
                Player.REPEAT_MODE_ONE
            } else {
                Player.REPEAT_MODE_OFF
            }
        }
    }

    override fun getCurrentTime(): Long {
        // Reports 0 when no player is held, e.g. when no source is set.
        return player?.currentPosition ?: 0L
    }
}
