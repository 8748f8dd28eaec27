package com.quavebex.cameo.volume

import android.content.Intent
import android.media.AudioManager
import android.media.MediaRouter
import android.os.Looper
import android.view.KeyEvent
import com.quavebex.cameo.MainActivity
import com.quavebex.cameo.testing.ReactHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VolumeListenerTest {
  @Test
  fun volumeChangesKeysAndNoisyAudioReachJs() {
    Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
      val host = ReactHost(controller.get())
      val module = host.module<VolumeListenerModule>("VolumeListener")
      module.initialize()
      val events = host.context
      // a volume change on a live-audio route other than the selected one is not reported
      val router = host.context.getSystemService(MediaRouter::class.java)
      shadowOf(router).addBluetoothRoute()
      router.selectRoute(MediaRouter.ROUTE_TYPE_LIVE_AUDIO, router.defaultRoute)
      val bluetooth = (0 until router.routeCount).map(router::getRouteAt).single { it != router.defaultRoute }
      MediaRouter::class.java.getDeclaredMethod("dispatchRouteVolumeChanged", MediaRouter.RouteInfo::class.java)
        .apply { isAccessible = true }.invoke(null, bluetooth)
      assertEquals(0, events.events(VolumeListenerModule.VOLUME_CHANGED).size)

      // the system's broadcast when the music stream's volume changes
      host.context.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION")
        .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC)
        .putExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", 7)
        .putExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", 3))
      shadowOf(Looper.getMainLooper()).idle()
      val changed = events.events(VolumeListenerModule.VOLUME_CHANGED).single().map
      assertEquals(false, changed.getBoolean("deviceWasChanged"))

      controller.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
      controller.get().onKeyDown(KeyEvent.KEYCODE_A, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))
      assertEquals(1, events.events(VolumeListenerModule.VOLUME_PRESSED).size)

      host.context.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
      shadowOf(Looper.getMainLooper()).idle()
      assertEquals(1, events.events(VolumeListenerModule.NOISY_AUDIO).size)

      module.invalidate()
      host.context.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
      shadowOf(Looper.getMainLooper()).idle()
      assertEquals(1, events.events(VolumeListenerModule.NOISY_AUDIO).size)
    }
  }

  @Test
  fun volumeFractionAndDeviceChangeRules() {
    val reports = mutableListOf<Pair<Float, Boolean>>()
    val handler = VolumeChangeHandler(7, 0, "Phone", object : VolumeChangeHandler.OnVolumeChangedListener {
      override fun onVolumeChanged(volume: Float, deviceWasChanged: Boolean) { reports += volume to deviceWasChanged }
      override fun onVolumePressed() = Unit
      override fun onNoisyAudioIncoming() = Unit
    })
    assertEquals(0f, handler.currentVolume) // a zero maximum
    handler.onRouteVolumeChanged(20, 15, "Phone")
    handler.onRouteVolumeChanged(5, 10, "Headphones")
    handler.onRouteVolumeChanged(5, 10, "Headphones")
    assertEquals(listOf(1f to false, 0.5f to true, 0.5f to false), reports)
  }
}
