package com.quavebex.cameo.testing

import android.app.Activity
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.NativeModule
import com.quavebex.cameo.HostExample
import org.robolectric.RuntimeEnvironment

/**
 * React Native's part for tests: a recording context (with the given current activity) and the
 * modules the application's registered packages create in it.
 */
class ReactHost(activity: Activity? = null) {
  val app = RuntimeEnvironment.getApplication() as ReactApplication
  val context = RecordingReactContext(RuntimeEnvironment.getApplication()).apply {
    activity?.let { onHostResume(it) }
  }

  /** The named module, from the first of the application's packages (in their order) that creates it. */
  @Suppress("UNCHECKED_CAST")
  fun <T : NativeModule> module(name: String): T = HostExample.appPackages(app).drop(1).asSequence()
    .flatMap { it.createNativeModules(context) }.first { it.name == name } as T
}
