/*
 * Exposes two React Native methods for sharing to a named social app. shareReceiversFor builds an
 * intent from the caller's action and type, pins it to that app's package and resolves the
 * matching activities. share converts the bridge map into a share intent and wraps it in a system
 * chooser that reports the picked target to ShareBroadcastReceiver. It then copies any extra clip
 * items to the clipboard and starts the chooser from the current activity.
 */
package com.quavebex.cameo.shareoeo

import android.app.Activity
import android.app.PendingIntent
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.content.FileProvider

import com.quavebex.cameo.logeo.Logeo
import com.quavebex.cameo.shareo.SocialApp
import com.quavebex.cameo.util.BridgeUtil
import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.module.annotations.ReactModule

import java.io.File
import java.nio.file.Paths

@ReactModule(name = ShareoeoModule.TAG)
class ShareoeoModule(
    reactContext: ReactApplicationContext,
) :
    ReactContextBaseJavaModule(reactContext),
    ActivityEventListener {

    init {
        // Registering in init sends every activity result that the React context dispatches to
        // onActivityResult for the whole life of this module.
        reactContext.addActivityEventListener(this)
    }

    /**
     * Only logs whether the result was RESULT_OK, plus the returned intent; the request code is
     * not compared, so SHARE_ACTION_CODE results and all others arrive here alike.
     */
    override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
        Log.e("sfsa", (resultCode == Activity.RESULT_OK).toString())
        Log.e("result", data.toString())

        }

    override fun onNewIntent(intent: Intent?) {

    }

    /**
     * API 33 and above need the ResolveInfoFlags overload of the query, while older releases use
     * the int flags overload.
     */
    private fun receiversFor(intent: Intent): List<ResolveInfo> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        reactApplicationContext.packageManager.queryIntentActivities(
            intent,
            PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL.toLong()),
        )
    } else {
        @Suppress("DEPRECATION")
        reactApplicationContext.packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)
    }


    /**
     * Rejects a missing action or type first, then an unknown app name; otherwise resolves an
     * array of {name, package} objects, which is empty when the app has no matching activity.
     * Because the package is pinned, activities from other apps never appear.
     */
    @ReactMethod
    fun shareReceiversFor(
        appName: String,
        contents: ReadableMap,
        promise: Promise,
    ) {
        val action = contents.getString("action")
        val type = contents.getString("type")
        if(action == null) {
            promise.reject("No action")
            return
        }
        if(type == null) {
            promise.reject("No type")
            return
        }
        val intent = Intent(action)
        intent.setType(type)
        val app = SocialApp.fromString(appName)
        if(app == null) {
            promise.reject(IllegalArgumentException("unknown sharing app provided: $appName"))
            return
        }
        intent.setPackage(app.packageName)
        val matches = receiversFor(intent)
        promise.resolve(matches
            .map { resolveInfo ->
                BridgeUtil.run {
                    mapOf(
                        "name" to resolveInfo.activityInfo.name,
                        "package" to  resolveInfo.activityInfo.packageName
                    ).toBridgeObject()
                }
            }
            .let { BridgeUtil.run { it.toBridgeObject() } })
    }

    override fun getName(): String = TAG

    /**
     * Does nothing for an empty list. The first item is added with null and returns the ClipData
     * that each later item is added to, and that ClipData replaces the clipboard; a missing
     * clipboard service throws, which share turns into a rejection.
     */
    private fun addPrimaryClipItems(items: List<ReactObjects.PrimaryClipItem>) {
        if (items.isEmpty()) {
            return
        }

        val systemService = reactApplicationContext.getSystemService(ClipboardManager::class.java)

        val firstItem = items.first()
        val systemItem = firstItem.addToClipData(reactApplicationContext, null)
        items.drop(1).forEach { clipItem ->
            clipItem.addToClipData(reactApplicationContext, systemItem)
        }

        systemService!!.setPrimaryClip(systemItem)
    }

    /**
     * Resolves with null once the chooser has been started, not when the user finishes sharing;
     * any exception in the steps below rejects instead.
     */
    @ReactMethod
    fun share(
        appName: String,
        content: ReadableMap,
        promise: Promise,
    ) {
        try {
            Logeo.info("ShareModule share", mapOf("name" to appName))

            val app = SocialApp.fromString(appName)
            if (app == null) {
                promise.reject(IllegalArgumentException("unknown sharing app provided: $appName"))
                return
            }

            val data = ReactObjects.ShareData.fromBridge(reactApplicationContext, content)
            if (data == null) {
                promise.reject(IllegalArgumentException("missing arguments"))
                return
            }

            // Starting the chooser for a result needs an Activity, so the call rejects when none
            // is current.
            val activity = currentActivity
            if(activity == null) {
                promise.reject("No activity to launch share action from")
                return
            }

            val intent = data.toIntent(
                context = reactApplicationContext,
                activity = activity,
                app = app,
            )

            val componentResultIntent = Intent(reactApplicationContext, ShareBroadcastReceiver::class.java)
            // Each call reuses REQUEST_CODE with the same target, so FLAG_UPDATE_CURRENT updates
            // one PendingIntent; from Android 12 it must be marked mutable so the chooser can fill
            // in EXTRA_CHOSEN_COMPONENT.
            val componentResultPendingIntent = PendingIntent.getBroadcast(
                reactApplicationContext,
                REQUEST_CODE,
                componentResultIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
            // Wrap the share intent in a chooser that reports the picked component to ShareBroadcastReceiver
            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, intent)
            chooserIntent.putExtra(Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER, componentResultPendingIntent.intentSender)
            // Copying the share intent's flags and clip data lets any URI grants on it also cover
            // the chooser launch.
            chooserIntent.addFlags(intent.flags)
            chooserIntent.clipData = intent.clipData

            // The clipboard is filled before the chooser opens, so the chosen app can read these
            // items.
            addPrimaryClipItems(data.extraClipItems)
            activity.startActivityForResult(chooserIntent, SHARE_ACTION_CODE)

            promise.resolve(null)
        } catch (e: Exception) {
            promise.reject(e)
        }
    }

    companion object {
        const val TAG = "AndroidShareo"
        const val REQUEST_CODE = 3456
        const val SHARE_ACTION_CODE = 5623

        /**
         * Keeps only the last name segment of path and resolves it in the cache directory, so
         * /a/b/clip.mp4 maps to cacheDir/clip.mp4; getUriForFile throws IllegalArgumentException
         * if no FileProvider with this authority covers that directory.
         */
        fun uriFromPath(context: Context, path: String): Uri {
            val fileName = Paths.get(path).fileName.toString()
            val file = File(context.cacheDir, fileName)
            return FileProvider.getUriForFile(context, "com.quavebex.cameo.shareoeo", file)
        }


    }
}
