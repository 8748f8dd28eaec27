package com.quavebex.cameo.video.player

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.quavebex.cameo.R
import com.quavebex.cameo.video.player.copied.CopiedDefaultTimeBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.quavebex.cameo.testing.RecordingPromise

@RunWith(RobolectricTestRunner::class)
class PlayerControlsAndModuleTest {
  private val h = PlayerHarness()

  private fun loadedView(tag: Int, vararg props: Any?) =
    h.createView(tag, "source", h.writeVideo().toURI().toString(), "initiallyMuted", false, *props).also {
      h.idleUntil { h.events("onLoad").isNotEmpty() }
    }

  @Test
  fun playPauseAndMuteButtonsDriveThePlayerAndTellJs() {
    val view = loadedView(11, "playPauseControlPosition", "bottom", "muteControlPosition", "top")
    val player = view.player!!
    view.requireViewById<TextView>(R.id.player_controls_playpause).performClick()
    assertTrue(player.playWhenReady)
    view.requireViewById<TextView>(R.id.player_controls_playpause).performClick()
    h.idleUntil { !player.isPlaying }
    assertFalse(player.playWhenReady)
    val presses = h.events("onPressPlayPause")
    assertEquals(listOf(11, 11), presses.map { it.viewTag })
    assertEquals(listOf(false, true), presses.map { it.map.getBoolean("nowPaused") })

    assertEquals(1f, player.volume)
    view.requireViewById<TextView>(R.id.player_controls_mute).performClick()
    assertEquals(0f, player.volume)
    view.requireViewById<TextView>(R.id.player_controls_mute).performClick()
    assertEquals(1f, player.volume)
  }

  @Test
  fun scrubbingTheTimeBarSeeksAndSendsSeekStartAndEnd() {
    val view = loadedView(12, "progressControlPosition", "bottom", "showTimeText", true)
    // the controls learn the duration from their progress updates
    h.idleUntil { view.requireViewById<TextView>(R.id.player_controls_timeduration).text.endsWith(":04") }
    val bar = view.requireViewById<CopiedDefaultTimeBar>(R.id.player_controls_bar)
    fun touch(action: Int, fraction: Float) = bar.dispatchTouchEvent(
      MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, bar.width * fraction, bar.height / 2f, 0),
    )
    touch(MotionEvent.ACTION_DOWN, 0.8f)
    touch(MotionEvent.ACTION_MOVE, 0.3f)
    touch(MotionEvent.ACTION_UP, 0.3f)
    val start = h.events("onSeekStart").single()
    val end = h.events("onSeekEnd").single()
    assertEquals(12, start.viewTag)
    assertEquals(3.0, start.map.getDouble("positionInSeconds"), 0.0)
    assertEquals(1.0, end.map.getDouble("positionInSeconds"), 0.0)
    assertEquals(4.0, end.map.getDouble("durationInSeconds"), 0.0)
    assertEquals(1, (view.player!!.currentPosition / 1000).toInt())
  }

  @Test
  fun moduleMethodsReachTheViewByTagAndRejectAnUnknownTag() {
    val view = loadedView(13)
    fun call(method: (Int, RecordingPromise) -> Unit, tag: Int = 13) =
      RecordingPromise().also { p -> method(tag, p); h.idleUntil { p.settled > 0 } }

    assertEquals(null, call(h.module::play).value)
    assertTrue(view.player!!.playWhenReady)
    assertEquals(true, call(h.module::isPlaying).value)
    h.idleUntil { view.player!!.currentPosition >= 1000 }
    assertTrue(call(h.module::getCurrentTime).value as Float >= 1000f)
    call(h.module::pause)
    assertEquals(false, call(h.module::isPlaying).value)

    val unknown = call(h.module::isPlaying, 999)
    assertTrue(unknown.rejection!!, unknown.rejection!!.contains("system/view-not-found"))
  }
}
