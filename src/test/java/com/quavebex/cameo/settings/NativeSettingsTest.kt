package com.quavebex.cameo.settings

import android.app.NotificationManager
import android.content.Context
import com.quavebex.cameo.MainActivity
import com.quavebex.cameo.testing.ReactHost
import com.quavebex.cameo.testing.RecordingPromise
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeSettingsTest {
  @Test
  fun opensThisAppsNotificationSettings() {
    Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
      val host = ReactHost(controller.get())
      host.module<Settings>("NativeSettings").openNotificationSettings()
      val intent = shadowOf(controller.get()).nextStartedActivity
      assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intent.action)
      assertEquals("com.quavebex.cameo", intent.getStringExtra("android.provider.extra.APP_PACKAGE"))
      assertEquals("com.quavebex.cameo", intent.getStringExtra("app_package"))
    }
  }

  @Test
  fun notificationsDisabledFollowsTheNotificationManager() {
    val host = ReactHost()
    val manager = host.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    for (enabled in listOf(false, true)) {
      shadowOf(manager).setNotificationsEnabled(enabled)
      val promise = RecordingPromise()
      host.module<Settings>("NativeSettings").notificationsDisabled(promise)
      assertEquals(!enabled, promise.value)
    }
  }
}
