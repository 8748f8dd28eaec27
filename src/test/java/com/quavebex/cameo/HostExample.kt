package com.quavebex.cameo

import android.os.Looper
import com.facebook.react.CompositeReactPackage
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.quavebex.cameo.testing.RecordingReactContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The program's start (README): Robolectric, the Android host, boots MainApplication and
 * MainActivity from the manifest; this host then does React Native's part: it builds the
 * ReactApplicationContext, registers what the application's packages create and prints each
 * native module's and view manager's name.
 */
@RunWith(RobolectricTestRunner::class)
class HostExample {
  @Test
  fun start() {
    val app = RuntimeEnvironment.getApplication() as MainApplication
    println("application: ${app.javaClass.name}")
    Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
      val activity = controller.get()
      println("activity: ${activity.javaClass.name}")
      val context = RecordingReactContext(app)
      context.onHostResume(activity)
      for (pkg in appPackages(app).drop(1)) { // the first is React Native's own MainReactPackage
        val modules = try { pkg.createNativeModules(context) } catch (e: RuntimeException) {
          println("package ${pkg.javaClass.simpleName} refused to start: ${e.message}"); emptyList()
        }
        modules.forEach { println("native module: ${it.name}") }
        pkg.createViewManagers(context).forEach { println("view manager: ${it.name}") }
      }
      shadowOf(Looper.getMainLooper()).idle()
    }
  }

  companion object {
    /**
     * The packages the application's React Native host hands to React Native (a protected getter),
     * CameoReactPackage's own packages in its place, in the order its composite walks them.
     */
    @Suppress("UNCHECKED_CAST")
    fun appPackages(app: ReactApplication): List<ReactPackage> =
      ReactNativeHost::class.java.getDeclaredMethod("getPackages").run {
        isAccessible = true
        invoke(app.reactNativeHost) as List<ReactPackage>
      }.flatMap { pkg ->
        if (pkg !is CameoReactPackage) listOf(pkg)
        else CompositeReactPackage::class.java.getDeclaredField("mChildReactPackages").apply { isAccessible = true }
          .get(CameoReactPackage::class.java.getDeclaredField("mCompositeReactPackage").apply { isAccessible = true }
            .get(null)) as List<ReactPackage>
      }
  }
}
