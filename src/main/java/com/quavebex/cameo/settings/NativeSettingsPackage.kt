/*
 * Registers the NativeSettings module with React Native and adds no view managers; each call to
 * createNativeModules builds a new Settings bound to the given application context.
 */
package com.quavebex.cameo.settings

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class NativeSettingsPackage : ReactPackage {
  override fun createViewManagers(
    reactContext: ReactApplicationContext
  ): List<ViewManager<View, ReactShadowNode<*>>> =
    mutableListOf()

  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
    mutableListOf(Settings(reactContext))
}
