package com.quavebex.cameo.testing

import android.app.Activity
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.NativeModule
import com.facebook.react.uimanager.ViewManager
import com.quavebex.cameo.HostExample
import org.robolectric.RuntimeEnvironment

/**
 * React Native's part for tests: a recording context (with the given current activity) and what
 * the application's registered packages create in it.
 */
class ReactHost(activity: Activity? = null) {
  val app = RuntimeEnvironment.getApplication() as ReactApplication
  val context = RecordingReactContext(RuntimeEnvironment.getApplication()).apply {
    activity?.let { onHostResume(it) }
  }
  /** A package that refuses to start (as the editor's licence check does) contributes nothing. */
  val modules: List<NativeModule> by lazy {
    HostExample.appPackages(app).drop(1).flatMap { runCatching { it.createNativeModules(context) }.getOrDefault(emptyList()) }
  }
  val viewManagers: List<ViewManager<*, *>> by lazy {
    HostExample.appPackages(app).drop(1).flatMap { it.createViewManagers(context) }
  }

  @Suppress("UNCHECKED_CAST")
  fun <T : NativeModule> module(name: String): T = modules.first { it.name == name } as T

  @Suppress("UNCHECKED_CAST")
  fun <T : ViewManager<*, *>> viewManager(name: String): T = viewManagers.first { it.name == name } as T
}
