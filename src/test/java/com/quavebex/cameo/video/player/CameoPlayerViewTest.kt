package com.quavebex.cameo.video.player

import android.view.View
import android.view.View.MeasureSpec
import androidx.constraintlayout.helper.widget.Flow
import androidx.media3.common.Player
import com.quavebex.cameo.R
import com.quavebex.cameo.video.player.copied.CameoAspectRatioFrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameoPlayerViewTest {
  private val h = PlayerHarness()

  @Test
  fun playsTheSourceWithItsPropsAndTellsJs() {
    val video = h.writeVideo()
    val view = h.createView(
      7, "source", video.toURI().toString(), "autoPlay", true, "loop", false, "initiallyMuted", true,
      "muteControlPosition", "top", "playPauseControlPosition", "bottom", "progressControlPosition", "hidden",
      "showTimeText", true,
    )
    h.idleUntil { h.events("onLoad").isNotEmpty() }
    val player = view.player!!
    assertEquals(listOf(7), h.events("onLoad").map { it.viewTag })
    assertTrue(player.playWhenReady)
    assertEquals(0f, player.volume)

    val top = view.requireViewById<Flow>(R.id.player_controls_flow_top)
    val bottom = view.requireViewById<Flow>(R.id.player_controls_flow_bottom)
    assertTrue(top.containsId(R.id.player_controls_mute) && !bottom.containsId(R.id.player_controls_mute))
    assertTrue(bottom.containsId(R.id.player_controls_playpause) && !top.containsId(R.id.player_controls_playpause))
    assertEquals(View.GONE, view.requireViewById<View>(R.id.player_controls_bar).visibility)
    assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.player_controls_timeduration).visibility)

    h.idleUntil { h.events("onPlaybackEnd").isNotEmpty() }
    assertEquals(7, h.events("onPlaybackEnd").single().viewTag)
    h.update(view, "loop", true)
    assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
    h.detach(view)
  }

  @Test
  fun aPauseSurvivesPropUpdatesAndANewSourceIsLoaded() {
    val first = h.writeVideo("first.mp4").toURI().toString()
    val second = h.writeVideo("second.mp4").toURI().toString()
    val view = h.createView(10, "source", first, "autoPlay", true)
    val player = view.player!!
    h.idleUntil { player.currentPosition > 0 }
    view.requireViewById<View>(R.id.player_controls_playpause).performClick()
    h.update(view, "loop", true)
    assertFalse(player.playWhenReady)
    h.update(view, "source", second)
    assertEquals(second, player.currentMediaItem!!.localConfiguration!!.uri.toString())
    h.detach(view)
  }

  @Test
  fun aBadSourceEndsInOnError() {
    val view = h.createView(8, "source", "file:///nowhere/missing.mp4", "autoPlay", true)
    h.idleUntil { h.events("onError").isNotEmpty() }
    val error = h.events("onError").single()
    assertEquals(8, error.viewTag)
    assertEquals("ERROR_CODE_IO_FILE_NOT_FOUND", error.map.getMap("error")!!.getString("name"))
    h.detach(view)
  }

  @Test
  fun resizeModeContainCoverStretchFitFillAndZoomTheFrame() {
    val view = h.createView(9)
    val frame = view.requireViewById<CameoAspectRatioFrameLayout>(R.id.exo_content_frame)
    frame.setAspectRatio(2f)
    fun measured(mode: String?): Pair<Int, Int> {
      h.update(view, "resizeMode", mode)
      view.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY))
      return frame.measuredWidth to frame.measuredHeight
    }
    assertEquals(400 to 200, measured("contain"))
    assertEquals(800 to 400, measured("cover"))
    assertEquals(400 to 400, measured("stretch"))
    assertEquals(400 to 200, measured("unknown"))
    h.detach(view)
  }
}
