package com.quavebex.cameo

import android.app.Application
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.facebook.react.views.text.ReactFontManager
import com.quavebex.cameo.braze.NotificationFactory
import expo.modules.ApplicationLifecycleDispatcher
import io.embrace.android.embracesdk.Embrace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication

  @Test
  fun startRunsTheHelperStepsInOrderAndResolvesTheFonts() {
    assertTrue(Embrace.getInstance().isStarted)
    assertSame(NotificationFactory.getInstance(), Braze.customBrazeNotificationFactory)

    // Expo's step comes after Embrace's start and before Braze's notification factory is set
    val seen = mutableListOf<Any?>()
    ApplicationLifecycleDispatcher.addListener(object : ApplicationLifecycleDispatcher.Listener {
      override fun onCreate(application: Application) {
        seen += Embrace.getInstance().isStarted
        seen += Braze.customBrazeNotificationFactory
      }
      override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        seen += newConfig
      }
    })
    Braze.customBrazeNotificationFactory = null
    val callbacksBefore = brazeCallbacks()
    ApplicationHelper.onCreate(app)
    assertEquals(listOf<Any?>(true, null), seen)
    assertSame(NotificationFactory.getInstance(), Braze.customBrazeNotificationFactory)
    assertEquals(callbacksBefore + 1, brazeCallbacks())

    app.onConfigurationChanged(app.resources.configuration)
    assertSame(app.resources.configuration, seen.last())

    val fonts = mapOf(
      "Cerebri-Sans-Regular" to R.font.inter_regular, "Cerebri-Sans-Medium" to R.font.inter_medium,
      "Cerebri-Sans-ExtraBold" to R.font.inter_bold, "Inter" to R.font.inter,
    )
    for ((family, font) in fonts) {
      val style = if (font == R.font.inter_bold) Typeface.BOLD else Typeface.NORMAL
      val typeface = ReactFontManager.getInstance().getTypeface(family, style, app.assets)
      assertEquals(family, ResourcesCompat.getFont(app, font), typeface)
    }
  }

  private fun brazeCallbacks() = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks")
    .apply { isAccessible = true }.get(app).let { it as List<*> }.count { it is BrazeActivityLifecycleCallbackListener }

  @Test
  fun terminateForgetsTheReactApplication() {
    app.onTerminate()
    val field = NotificationFactory::class.java.getDeclaredField("reactApplication").apply { isAccessible = true }
    assertNull(field.get(NotificationFactory.getInstance()))
  }
}
