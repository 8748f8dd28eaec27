/*
 * Supplies the Cast framework's configuration when the Cast SDK asks for it. getCastOptions builds
 * a notification actions provider, wraps it in notification options, puts those options into media
 * options along with the expanded controller activity and an image picker, and returns cast
 * options aimed at the default media receiver.
 */
package com.quavebex.cameo.cast

import android.content.Context
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.ImagePicker
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationAction
import com.google.android.gms.cast.framework.media.NotificationActionsProvider
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.reactnative.googlecast.RNGCExpandedControllerActivity

class CastOptionsProvider : OptionsProvider {
  override fun getCastOptions(context: Context): CastOptions {
    // The order of this list matters, because the compact view indices below refer to positions in
    // it.
    val notificationActionsProvider = object : NotificationActionsProvider(context) {
      override fun getNotificationActions(): List<NotificationAction> {
        // Return the notification actions (play/pause & stop casting).
        return mutableListOf(
          NotificationAction.Builder()
            .setAction(MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK).build(),
          NotificationAction.Builder()
            .setAction(MediaIntentReceiver.ACTION_STOP_CASTING).build()
        )
      }

      // Index 0 is toggle playback and index 1 is stop casting, so reordering the list above
      // changes which buttons the compact view shows.
      override fun getCompactViewActionIndices(): IntArray {
        // Return the indices of the 2 actions (play/pause & stop casting) that will be displayed
        // in compact notification view.
        return intArrayOf(0, 1)
      }
    }
    // Tapping the notification opens the same activity that is registered as the expanded
    // controller in the media options.
    val notificationOptions = NotificationOptions.Builder()
      .setTargetActivityClassName(RNGCExpandedControllerActivity::class.java.name)
      .setNotificationActionsProvider(notificationActionsProvider)
      .build()

    val mediaOptions = CastMediaOptions.Builder()
      .setNotificationOptions(notificationOptions)
      .setExpandedControllerActivityClassName(RNGCExpandedControllerActivity::class.java.name)
      .setImagePicker(ImagePicker())
      .build()

    return CastOptions.Builder()
      .setCastMediaOptions(mediaOptions)
      .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
      .build()
  }

  /**
   * No session providers beyond the Cast session are supplied.
   */
  override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
    return null
  }
}
