package com.quavebex.cameo.cast

import android.content.pm.PackageManager
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.ModuleUnavailableException
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationAction
import com.reactnative.googlecast.RNGCExpandedControllerActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CastOptionsProviderTest {
  @Test
  fun manifestsProviderGivesTheExpandedControllerAndPlayPauseStop() {
    // the cast framework finds the provider by the manifest's meta-data
    val app = RuntimeEnvironment.getApplication()
    val name = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
      .metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME")
    val options = (Class.forName(name!!).getDeclaredConstructor().newInstance() as OptionsProvider).getCastOptions(app)

    assertEquals(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID, options.receiverApplicationId)
    val media = options.castMediaOptions!!
    assertEquals(RNGCExpandedControllerActivity::class.java.name, media.expandedControllerActivityClassName)
    assertEquals(RNGCExpandedControllerActivity::class.java.name, media.notificationOptions!!.targetActivityClassName)
    // the actions provider as the framework holds it (its binder interface: actions, compact indices)
    val provider = media.notificationOptions!!.zzm()!!
    assertEquals(
      listOf(MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK, MediaIntentReceiver.ACTION_STOP_CASTING),
      provider.zzf().map { (it as NotificationAction).action },
    )
    assertArrayEquals(intArrayOf(0, 1), provider.zzg())
    // the framework gets past its manifest check (Play services' version meta-data) and stops at
    // Google Play services' cast module, which this host lacks (README)
    assertTrue(assertThrows(RuntimeException::class.java) { CastContext.getSharedInstance(app) }.cause is ModuleUnavailableException)
  }
}
