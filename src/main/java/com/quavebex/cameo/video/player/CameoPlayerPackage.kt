package com.quavebex.cameo.video.player

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

/**
 * Registers the CameoPlayer module and the CameoPlayer view manager (both use the JS name
 * "CameoPlayer").
 */
class CameoPlayerPackage : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> =
    mutableListOf(CameoPlayerModule(reactContext))

  override fun createViewManagers(
    reactContext: ReactApplicationContext
  ): MutableList<ViewManager<out View, out ReactShadowNode<*>>> =
    mutableListOf(CameoPlayerViewManager(reactContext))
}
