package com.quavebex.cameo.braze

import android.content.ComponentName
import android.content.ContextWrapper
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.braze.Braze
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.models.push.BrazeNotificationPayload
import com.facebook.react.ReactInstanceManager
import com.quavebex.cameo.MainActivity
import com.quavebex.cameo.testing.ReactHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationFactoryTest {
  private fun payload(host: ReactHost) = BrazeNotificationPayload(
    Bundle().apply { putString("t", "Title"); putString("a", "Alert") }, Bundle(), host.context,
    BrazeConfigurationProvider(host.context),
  )

  /** React Native's part: the instance manager's current context while JS runs. */
  private fun startReact(host: ReactHost) = currentContext.set(host.app.reactNativeHost.reactInstanceManager, host.context)

  private fun stopReact(host: ReactHost) {
    currentContext.set(host.app.reactNativeHost.reactInstanceManager, null)
    host.app.reactNativeHost.clear()
  }

  private val currentContext = ReactInstanceManager::class.java.getDeclaredField("mCurrentReactContext")
    .apply { isAccessible = true }

  @Test
  fun focusedAppGetsTheBroadcastAndNoNotification() {
    Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
      controller.windowFocusChanged(true)
      val host = ReactHost(controller.get())
      startReact(host)
      // an app receiver of Braze's "received" broadcast, as a manifest would declare it
      val receiver = ComponentName(host.context, "com.quavebex.cameo.PushReceiver")
      val packageManager = shadowOf(host.context.packageManager)
      packageManager.addOrUpdateReceiver(ActivityInfo().apply { packageName = receiver.packageName; name = receiver.className })
      packageManager.addIntentFilterForReceiver(receiver, IntentFilter(RECEIVED))
      val payload = payload(host)
      try {
        assertNull(Braze.customBrazeNotificationFactory!!.createNotification(payload))
      } finally {
        stopReact(host)
      }
      assertEquals(true, payload.brazeExtras.getBoolean(NotificationFactory.EXTRA_KEY))
      val sent = shadowOf(host.context as ContextWrapper).broadcastIntents.single { it.action == RECEIVED }
      assertEquals("Title", sent.getStringExtra("t"))
    }
  }

  @Test
  fun otherwiseBrazesFactoryBuildsTheNotification() {
    Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
      controller.windowFocusChanged(false)
      val host = ReactHost(controller.get())
      startReact(host)
      val payload = payload(host)
      val notification = try {
        NotificationFactory.getInstance().createNotification(payload)
      } finally {
        stopReact(host)
      }
      assertEquals(false, payload.brazeExtras.getBoolean(NotificationFactory.EXTRA_KEY, true))
      // its tap goes to Braze's trampoline activity, which the manifest declares
      assertNotNull(host.context.packageManager.resolveActivity(shadowOf(notification!!.contentIntent).savedIntent, 0))
    }
  }

  private companion object {
    const val RECEIVED = "com.braze.push.intent.NOTIFICATION_RECEIVED"
  }
}
