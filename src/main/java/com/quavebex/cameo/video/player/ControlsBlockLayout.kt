/*
 * Overlays playback controls on a media3 Player: play/pause and mute toggles, a time bar and
 * position and duration text. updateWithProps places each control in a top or bottom Flow or hides
 * it, and sets the starting volume once per view. setPlayer, or attaching to a window, wires the
 * listeners and starts a coroutine loop that refreshes the bar and text on each interval while no
 * scrub is in progress. Detaching from the window cancels that loop and drops the player.
 * Play/pause presses and scrub start and end are sent as events to the parent, which must be a
 * CameoPlayerView.
 */
package com.quavebex.cameo.video.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IntDef
import androidx.annotation.StringDef
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.ui.TimeBar
import com.facebook.react.uimanager.ViewProps
import com.quavebex.cameo.R
import com.quavebex.cameo.databinding.VideoPlayerControlsBlockLayoutBinding
import java.util.Formatter
import java.util.Locale
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ControlsBlockLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val CONTROL_PLAYPAUSE = "PLAYPAUSE"
        const val CONTROL_BAR = "BAR"
        const val CONTROL_MUTE = "MUTE"

        const val CONTROL_POSITION_GONE = -1
        const val CONTROL_POSITION_TOP = 0
        const val CONTROL_POSITION_BOTTOM = 1

        /**
         * Upper bound on the refresh delay: attach takes the smaller of this and the time bar's
         * preferred delay, so a preferred 1000 gives 250 and a preferred 100 gives 100.
         */
        const val PROGRESS_INTERVAL_MS: Long = 250
    }

    @StringDef(
        CONTROL_PLAYPAUSE,
        CONTROL_BAR,
        CONTROL_MUTE
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class Control

    @IntDef(
        CONTROL_POSITION_GONE,
        CONTROL_POSITION_TOP,
        CONTROL_POSITION_BOTTOM,
    )
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    annotation class ControlPosition

    /**
     * Inflating with this as the root adds the layout's children straight into this FrameLayout,
     * and bind gives typed access to them.
     */
    private val vBinding: VideoPlayerControlsBlockLayoutBinding = VideoPlayerControlsBlockLayoutBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.video_player_controls_block_layout,
            this
        )
    )

    private var player: Player? = null
    private var updateProgressJob: Job? = null
    private var progressInterval: Long = PROGRESS_INTERVAL_MS

    /**
     * Makes the starting volume apply only once per view, so later prop updates keep whatever mute
     * state the user has chosen.
     */
    private var alreadyAppliedInitialMute = false

    /**
     * One buffer and formatter are reused by Util.getStringForTime on every tick, and they are
     * only touched inside the main-thread block of the progress loop.
     */
    private val stringBuilder: StringBuilder = StringBuilder()
    private val formatter =
        Formatter(
            stringBuilder,
            Locale.getDefault()
        )


    init {
        // Sets the margins to the system bar insets so the controls clear the status and
        // navigation bars, then returns CONSUMED so no insets reach the children; the cast needs
        // the parent to supply FrameLayout.LayoutParams.
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            with(insets.getInsets(WindowInsetsCompat.Type.systemBars())) {
                (layoutParams as LayoutParams).apply {
                    topMargin = top
                    bottomMargin = bottom
                    // Assigning layoutParams again makes the new margins take effect.
                    layoutParams = this
                }
            }
            WindowInsetsCompat.CONSUMED
        }

        vBinding.apply {
            // Checked state carries meaning: play/pause checked means paused, and mute checked
            // means sound is on.
            playerControlsPlaypause.isCheckable = true
            playerControlsMute.isCheckable = true
        }
    }

    /*
    * PUBLIC METHODS
    * */

    fun setPlayer(player: Player) {
        this.player = player
        attach()
    }

    /**
     * External play and pause go through updatePlayPause, so they also drive the player, update
     * the toggle and emit a press event.
     */
    fun onPlayExternal() {
        updatePlayPause(false)
    }

    fun onPauseExternal() {
        updatePlayPause(true)
    }

    fun updateWithProps(props: CameoPlayerViewManager.VideoPlayerProps) {
        setControlPosition(CONTROL_PLAYPAUSE, props.playPausePosition)
        setControlPosition(CONTROL_BAR, props.timebarPosition)
        setControlPosition(CONTROL_MUTE, props.muteControlPosition)

        setTimeShowing(props.showTimestampText == true)

        // An explicit initiallyMuted wins; otherwise the module's last mute choice is used, so
        // null props with latestMuteSettingWasUnmuted true give volume 1. With no player yet,
        // nothing is set and the flag stays false, so a later call still applies it.
        player?.let {
            if (props.initiallyMuted != null && !alreadyAppliedInitialMute) {
                alreadyAppliedInitialMute = true
                it.volume = if (props.initiallyMuted == true) 0f else 1f
            } else if (!alreadyAppliedInitialMute) {
                alreadyAppliedInitialMute = true
                it.volume = if (!CameoPlayerModule.latestMuteSettingWasUnmuted) 0f else 1f
            }
        }

        // Exactly two referenced views are spread to both edges; any other count is packed. The
        // bar counts as three views, and a hidden view stays referenced, so play/pause plus mute
        // gives 2 and the bar alone gives 3.
        if (vBinding.playerControlsFlowTop.referencedIds.size == 2) {
            vBinding.playerControlsFlowTop.setHorizontalStyle(Flow.CHAIN_SPREAD_INSIDE)
        } else {
            vBinding.playerControlsFlowTop.setHorizontalStyle(Flow.CHAIN_PACKED)
        }

        if (vBinding.playerControlsFlowBottom.referencedIds.size == 2) {
            vBinding.playerControlsFlowBottom.setHorizontalStyle(Flow.CHAIN_SPREAD_INSIDE)
        } else {
            vBinding.playerControlsFlowBottom.setHorizontalStyle(Flow.CHAIN_PACKED)
        }
    }

    /*
    * INTERNAL METHODS
    * */

    private fun setControlPosition(@Control control: String, @ControlPosition position: Int) {
        // An unknown control string changes nothing.
        when (control) {
            CONTROL_PLAYPAUSE -> internalSetControlPosition(
                vBinding.playerControlsPlaypause,
                position
            )

            CONTROL_MUTE -> internalSetControlPosition(vBinding.playerControlsMute, position)
            // The bar moves together with its position and duration text so the three stay in one
            // row.
            CONTROL_BAR -> {
                internalSetControlPosition(vBinding.playerControlsTimeposition, position)
                internalSetControlPosition(vBinding.playerControlsBar, position)
                internalSetControlPosition(vBinding.playerControlsTimeduration, position)
            }
        }
    }

    /**
     * updateWithProps calls this after placing the bar, because placing it sets both texts VISIBLE
     * and this call then hides them if they are not wanted.
     */
    private fun setTimeShowing(wantsTimeToShow: Boolean) {
        vBinding.playerControlsTimeduration.visibility = if (wantsTimeToShow) VISIBLE else GONE
        vBinding.playerControlsTimeposition.visibility = if (wantsTimeToShow) VISIBLE else GONE
    }

    /**
     * Each check stops a view from being listed twice in one Flow. GONE only hides the view and
     * leaves it in whichever Flow holds it, and any other value does nothing.
     */
    private fun internalSetControlPosition(view: View, @ControlPosition position: Int) {
        when (position) {
            CONTROL_POSITION_GONE -> {
                view.visibility = GONE
            }

            CONTROL_POSITION_TOP -> {
                view.visibility = VISIBLE
                if (!vBinding.playerControlsFlowTop.containsId(view.id)) {
                    vBinding.playerControlsFlowTop.addView(view)
                }
                if (vBinding.playerControlsFlowBottom.containsId(view.id)) {
                    vBinding.playerControlsFlowBottom.removeView(view)
                }
            }

            CONTROL_POSITION_BOTTOM -> {
                view.visibility = VISIBLE
                if (vBinding.playerControlsFlowTop.containsId(view.id)) {
                    vBinding.playerControlsFlowTop.removeView(view)
                }
                if (!vBinding.playerControlsFlowBottom.containsId(view.id)) {
                    vBinding.playerControlsFlowBottom.addView(view)
                }
            }
        }
    }

    /**
     * Does nothing without a player. It seeds the bar with the current position and duration,
     * starts the loop and syncs both toggles to the player's state.
     */
    private fun attach() {
        player?.let { p ->
            vBinding.playerControlsBar.apply {
                showScrubber()
                setPosition(p.currentPosition)
                setDuration(p.duration)
                progressInterval = preferredUpdateDelay.coerceAtMost(PROGRESS_INTERVAL_MS)
                addListener(scrubListener)
            }
            launchProgress()

            vBinding.playerControlsPlaypause.setOnClickListener(onClickListener)
            vBinding.playerControlsMute.setOnClickListener(onClickListener)

            // Shows paused only when the player is neither playing nor set to play when ready.
            vBinding.playerControlsPlaypause.isChecked = !p.playWhenReady && !p.isPlaying
            vBinding.playerControlsMute.isChecked = !(player?.volume == 0f)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attach()
    }

    /**
     * The job is cleared only if it is still active. Clearing the player means a later
     * onAttachedToWindow has nothing to attach until setPlayer is called again.
     */
    private fun detach() {
        updateProgressJob?.let {
            if (it.isActive) {
                updateProgressJob?.cancel()
                updateProgressJob = null
            }
        }

        player?.let {
            player = null
        }
    }

    override fun onDetachedFromWindow() {
        // Cleanup runs before the superclass detaches the view.
        detach()
        super.onDetachedFromWindow()
    }

    private fun launchProgress() {
        // Keeps a single loop, because attach can run from both setPlayer and onAttachedToWindow.
        if (updateProgressJob != null) return

        // The loop waits on Default but switches to Main to read the player and update views. Its
        // scope is not tied to the view, so only detach stops it.
        updateProgressJob = CoroutineScope(Dispatchers.Default).launch {
            while (isActive) {
                // Ticks are skipped while the user drags, so the loop does not move the bar under
                // their finger.
                if (!scrubbing) {
                    withContext(Dispatchers.Main) {
                        player?.let { player ->
                            vBinding.playerControlsBar.apply {
                                setDuration(player.duration)
                                setPosition(player.currentPosition)
                            }

                            vBinding.playerControlsTimeposition.text =
                                Util.getStringForTime(
                                    stringBuilder,
                                    formatter,
                                    player.currentPosition
                                )
                            vBinding.playerControlsTimeduration.text =
                                Util.getStringForTime(stringBuilder, formatter, player.duration)
                        }
                    }
                }
                // The delay is also where cancellation from detach takes effect.
                delay(progressInterval)
            }
        }
    }

    private val onClickListener = OnClickListener { view ->
        when (view.id) {
            R.id.player_controls_playpause -> {
                // Pause when playing, or when loading with the intent to play
                if (player?.isPlaying == true || (player?.isLoading == true && player?.playWhenReady == true)) {
                    updatePlayPause(true)
                    return@OnClickListener
                }
                // Every other case, including a null player, counts as a request to play.
                updatePlayPause(false)
            }

            R.id.player_controls_mute -> {
                // A null player counts as unmuted, so the press calls updateMute(true).
                val isMuted = player?.volume == 0f
                updateMute(!isMuted)
            }
        }
    }

    private fun updatePlayPause(isPaused: Boolean) {
        if (!isPaused) {
            player?.play()
            // Position is sent in whole seconds by integer division, so 12750 ms gives 12.0 and a
            // null player gives 0.0; the cast needs the parent to be a CameoPlayerView.
            OnPressPlayPauseReactViewEvent(false, ((player?.currentPosition ?: 0) / 1000).toDouble()).emitForView(parent as CameoPlayerView)
        } else {
            player?.pause()
            OnPressPlayPauseReactViewEvent(true, ((player?.currentPosition ?: 0) / 1000).toDouble()).emitForView(parent as CameoPlayerView)
        }

        vBinding.playerControlsPlaypause.isChecked = isPaused
    }

    /**
     * Also stores the choice in the module, so a later view without initiallyMuted starts with the
     * same volume.
     */
    private fun updateMute(isMuted: Boolean) {
        player?.volume = if (isMuted) 0f else 1f
        vBinding.playerControlsMute.isChecked = !isMuted
        CameoPlayerModule.latestMuteSettingWasUnmuted = !isMuted
    }

    private var scrubbing = false
    /**
     * A scrub stores its start position and whether the player was playing, forces play and seeks
     * as the user drags. A canceled scrub returns to the start and leaves the player playing. A
     * completed one seeks to the release point and then plays or pauses to match the earlier
     * state.
     */
    private val scrubListener = object : TimeBar.OnScrubListener {
        var startPos: Long = 0
        var wasPlaying = true
        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            OnSeekStartReactViewEvent((position / 1000).toDouble(), ((player?.duration ?: 0) / 1000).toDouble()).emitForView(parent as CameoPlayerView)

            scrubbing = true
            startPos = position
            // With no player, the scrub is treated as starting from playback.
            wasPlaying = player?.isPlaying ?: true
            player?.play()
            player?.seekTo(position)
        }

        override fun onScrubMove(timeBar: TimeBar, position: Long) {
            player?.seekTo(position)
        }

        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            scrubbing = false
            if (canceled) {
                player?.seekTo(startPos)
                OnSeekEndReactViewEvent((startPos / 1000).toDouble(), ((player?.duration ?: 0) / 1000).toDouble()).emitForView(parent as CameoPlayerView)

            } else {
                player?.seekTo(position)
                OnSeekEndReactViewEvent((position / 1000).toDouble(), ((player?.duration ?: 0) / 1000).toDouble()).emitForView(parent as CameoPlayerView)

                if (wasPlaying) {
                    player?.play()
                } else {
                    player?.pause()
                }
            }
        }

    }
}

/**
 * Top gives CONTROL_POSITION_TOP, bottom CONTROL_POSITION_BOTTOM; "hidden" and any other string
 * give CONTROL_POSITION_GONE.
 */
fun String.toControlPosition(): Int = when (this) {
    // Matching is exact and case-sensitive, so a value such as "Top" falls through to
    // CONTROL_POSITION_GONE.
    ViewProps.TOP -> ControlsBlockLayout.CONTROL_POSITION_TOP
    ViewProps.BOTTOM -> ControlsBlockLayout.CONTROL_POSITION_BOTTOM
    "hidden" -> ControlsBlockLayout.CONTROL_POSITION_GONE
    else -> ControlsBlockLayout.CONTROL_POSITION_GONE
}
