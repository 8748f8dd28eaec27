/*
 * Maps share target names from JavaScript to Android package names and builds launch intents for
 * them; the two stories and feed entries share one package and launch the same app.
 */
package com.quavebex.cameo.shareo

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.quavebex.cameo.logeo.Logeo

enum class SocialApp(val appName: String) {
  INSTAGRAM("instagram"),
  INSTAGRAM_STORIES("instagram_stories"),
  TIKTOK("tiktok"),
  X("x");

  val packageName: String
    get() =
      when (this) {
        INSTAGRAM, INSTAGRAM_STORIES -> "com.instagram.android"
        TIKTOK -> "com.zhiliaoapp.musically"
        X -> "com.twitter.android"
      }

  fun getLaunchIntent(context: Context): Intent? {
    return try {
      // Throws NameNotFoundException for an absent package, which turns into null; an installed
      // app with no launchable activity also yields null.
      context.packageManager.getPackageInfo(packageName, 0)
      context.packageManager.getLaunchIntentForPackage(packageName)
    } catch (_: PackageManager.NameNotFoundException) {
      Logeo.info("${TAG} ${appName} is not installed")
      null
    }
  }

  companion object {
    /**
     * Exact match on appName, so unknown names give null.
     */
    fun fromString(value: String): SocialApp? = entries.find { it.appName == value }

    private const val TAG = "CameoShareo"
  }
}
