package com.quavebex.cameo.braze

import android.app.Notification

import com.braze.IBrazeNotificationFactory
import com.braze.models.push.BrazeNotificationPayload
import com.braze.push.BrazeNotificationFactory
import com.braze.push.BrazeNotificationUtils
import com.facebook.react.ReactApplication

/**
 * Tells Android not to show a notification if the app is open and focused
 */
class NotificationFactory private constructor() : IBrazeNotificationFactory {
    /**
     * Holds a reference to the react native instance that is needed
     * to check if the app is open.
     */
    private var reactApplication: ReactApplication? = null

    companion object {
        /**
         * Set as a key of the payload's Braze extras
         */
        const val EXTRA_KEY = "com.cameo.wont_show_notification"

        private val instance = NotificationFactory()
        /**
         * One shared instance, so onAppStart, onAppClose and Braze's calls all see the same
         * reactApplication.
         */
        fun getInstance(): NotificationFactory = instance
    }

    fun onAppStart(reactContext: ReactApplication) {
        this.reactApplication = reactContext
    }

    fun onAppClose() {
        this.reactApplication = null
    }

    override fun createNotification(payload: BrazeNotificationPayload): Notification? {
        // Any null link, whether app, host, instance manager or context, falls through to a
        // displayed notification.
        val reactContext = this.reactApplication?.reactNativeHost?.reactInstanceManager?.currentReactContext
        // Suppresses only when an activity exists and has window focus. A backgrounded or covered
        // app still gets the notification.
        if (reactContext?.run {
                hasCurrentActivity() && currentActivity?.hasWindowFocus() == true
            } == true) {
            // True marks the payload as received but not displayed, for receivers of the
            // broadcast.
            payload.brazeExtras.putBoolean(EXTRA_KEY, true)

            // Broadcasts the received push without displaying a notification
            BrazeNotificationUtils.sendPushMessageReceivedBroadcast(
                context = reactContext,
                notificationExtras = payload.notificationExtras,
                payload = payload,
            )

            // Returning null makes Braze display nothing.
            return null
        }

        // marks the payload as not handled here; the default Braze factory displays it
        payload.brazeExtras.putBoolean(EXTRA_KEY, false)

        return BrazeNotificationFactory.instance.createNotification(payload)
    }
}
