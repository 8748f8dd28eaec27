/*
 * Gives JavaScript two bridge methods: one opens the system notification settings screen for this
 * app, and the other resolves a promise with whether notifications are turned off.
 */
package com.quavebex.cameo.settings

import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class Settings (reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext)  {
	override fun getName(): String {
		return "NativeSettings"
	}
	@ReactMethod
	fun openNotificationSettings () {
		val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")

		// All three extras name this app, under the different keys that settings screens across
		// Android versions read.
		intent.putExtra("app_package", reactApplicationContext.getPackageName())
		intent.putExtra("app_uid", reactApplicationContext.getApplicationInfo().uid)
		intent.putExtra("android.provider.extra.APP_PACKAGE", reactApplicationContext.getPackageName())

		// With no current activity the call is skipped, and nothing opens or is reported back.
		reactApplicationContext.getCurrentActivity()?.startActivity(intent)
	}

	@ReactMethod
	fun notificationsDisabled(promise: Promise) {
		// The result is negated so that true means notifications are disabled.
		promise.resolve(!NotificationManagerCompat.from(reactApplicationContext).areNotificationsEnabled())
	}
}
