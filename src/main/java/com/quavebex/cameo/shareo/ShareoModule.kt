/*
 * Gives JavaScript share and app-launch methods. share joins the message and url into one text,
 * registers the promise with ShareBroadcastReceiver, then opens a system chooser whose
 * IntentSender points back at that receiver. The promise settles from the receiver's broadcast,
 * from onActivityResult for SHARE_CODE, or by rejection if the launch throws. launchApp maps a
 * name to a SocialApp and starts it, falling back to a Play Store link and then its web page when
 * the app has no launch intent.
 */
package com.quavebex.cameo.shareo

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.quavebex.cameo.logeo.Logeo
import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.module.annotations.ReactModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@ReactModule(name = ShareoModule.TAG)
class ShareoModule(reactContext: ReactApplicationContext) :
        ReactContextBaseJavaModule(reactContext), ActivityEventListener {
    /**
     * Main dispatcher, so the chooser is built and started on the UI thread rather than on the
     * thread that invoked share.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    init {
        // Registered at construction so SHARE_CODE results reach onActivityResult; a cancelled
        // chooser sends no broadcast, so without this the promise would never settle.
        reactContext.addActivityEventListener(this)
    }

    companion object {
        const val TAG = "CameoShareo"
        /**
         * SHARE_CODE tags the chooser's activity result; REQUEST_CODE keys the PendingIntent, so
         * repeated shares reuse one PendingIntent that FLAG_UPDATE_CURRENT refreshes.
         */
        const val SHARE_CODE = 3832
        const val REQUEST_CODE = 23
    }

    @ReactMethod
    fun share(contents: ReadableMap, promise: Promise) {
        Logeo.info("ShareModule share")

        val shareArgs = ReactObjects.ShareArgs.fromBridge(contents)

        // The message goes before the url, and null or empty entries are dropped.
        val items = mutableListOf<String>()

        shareArgs.message?.let {
            if (!TextUtils.isEmpty(it)) {
                items.add(it)
            }
        }

        shareArgs.url?.let {
            if (!TextUtils.isEmpty(it)) {
                items.add(it)
            }
        }

        if (items.isEmpty()) {
            Logeo.warn("No sharing items provided")
            promise.reject("No sharing items provided")
            return
        }

        // Example: message "hi" and url "u" become "hi u"; with only one of them present, that one
        // is sent alone.
        val sharingText: String = items.joinToString(" ")

        Logeo.info("ShareModule sharing", mapOf("entries" to sharingText))

        coroutineScope.launch {
            try {
                // Registered before the chooser starts so an early broadcast or result finds it;
                // any earlier unsettled promise is replaced.
                ShareBroadcastReceiver.registerCallback(promise)

                var sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, sharingText)
                    type = "text/*"
                }

                // Android 12 and later require an explicit mutability flag, and a mutable
                // PendingIntent lets the system add the chosen component extra that onReceive
                // reads.
                val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                  PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                } else {
                  PendingIntent.FLAG_UPDATE_CURRENT
                }

                var pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                        reactApplicationContext,
                        REQUEST_CODE,
                        Intent(
                                reactApplicationContext,
                                ShareBroadcastReceiver::class.java
                        ),
                        flags,
                )
                // Passing the IntentSender makes the system broadcast EXTRA_CHOSEN_COMPONENT when
                // the user picks a target; a null title leaves the chooser's default heading.
                var shareIntent =
                        Intent.createChooser(
                                sendIntent,
                                shareArgs.title,
                                pendingIntent.intentSender,
                        )

                // The null bundle means no launch options, and the result returns through
                // onActivityResult with SHARE_CODE.
                reactApplicationContext.startActivityForResult(shareIntent, SHARE_CODE, null)
            } catch (exception: ActivityNotFoundException) {
                // This handler comes before the general Exception handler, which would also match
                // it, so its fallback text applies; both handlers reject with the exception
                // itself.
                val message = exception.message ?: "Unknown activity not found sharing error"
                Logeo.error(message, exception)
                promise.reject(exception)
            } catch (exception: Exception) {
                val message = exception.message ?: "Unknown sharing error"
                Logeo.error(message, exception)
                promise.reject(exception)
            }
        }
    }

    @ReactMethod
    fun launchApp(appName: String, promise: Promise) {
        Logeo.info("ShareModule launchApp", mapOf("name" to appName))

        // Compared exactly against each entry's appName, so other spellings or letter case are
        // rejected.
        val socialApp = SocialApp.fromString(appName)
        if (socialApp != null) {
            launchSocialApp(socialApp, promise)
        } else {
            promise.reject("Can not launch unknown app: $appName")
        }
    }

    private fun launchSocialApp(socialApp: SocialApp, promise: Promise) {
        Logeo.info("${TAG} launching ${socialApp.appName} via ${socialApp.packageName}")

        // Runs only when the app has no launch intent; it tries the market scheme first, then the
        // web store page if no activity handles that.
        val openPlayStore = {
            try {
                val playStoreUri = "market://details?id=${socialApp.packageName}"
                Logeo.warn(
                        "${TAG} app was not installed. Falling back on Play Store link",
                        mapOf("app" to socialApp.appName, "playStoreUri" to playStoreUri)
                )
                val uri = Uri.parse(playStoreUri)
                openUri(uri)
            } catch (_: ActivityNotFoundException) {
                // Reached when no activity handles the market scheme.
                val playStoreWebUri =
                        "https://play.google.com/store/apps/details?id=${socialApp.packageName}"
                Logeo.warn(
                        "${TAG} failed to open Play Store link. Falling back on web URI",
                        mapOf("app" to socialApp.appName, "playStoreWebUri" to playStoreWebUri)
                )
                val uri = Uri.parse(playStoreWebUri)
                openUri(uri)
            } finally {
                /*
                 * Always consider opening the Play Store successful.
                 */
                promise.resolve(null)
            }
        }

        try {
            // getLaunchIntent returns null when the package is missing or has no launchable
            // activity; run then opens the store and returns from launchSocialApp, so the resolve
            // below is skipped.
            val launchIntent =
                    socialApp.getLaunchIntent(reactApplicationContext)
                            ?: run {
                                openPlayStore()
                                return
                            }
            Logeo.info("${TAG} launching app")
            reactApplicationContext.startActivity(launchIntent)

            // resolve without any value
            promise.resolve(null)
        } catch (e: Exception) {
            // Any exception raised while looking up or starting the app is passed to reject.
            promise.reject(e)
        }
    }

    internal fun openUri(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        reactApplicationContext.startActivity(intent)
    }

    /* react native modules */
    override fun getName(): String {
        return TAG
    }

    /* activity event listener */
    override fun onNewIntent(intent: Intent?) {
    }

    /**
     * Only SHARE_CODE is handled, and other request or result codes are ignored. RESULT_OK reports
     * a completed share with an unknown target, and RESULT_CANCELED reports a cancel; either does
     * nothing if the broadcast already settled the promise.
     */
    override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            SHARE_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        Logeo.info("${TAG} user took action")
                        ShareBroadcastReceiver.invokeCallback(false, "unknown")
                    }
                    Activity.RESULT_CANCELED -> {
                        Logeo.info("${TAG} user canceled")
                        ShareBroadcastReceiver.invokeCallback(true, null)
                    }
                }
            }
        }
    }
}
