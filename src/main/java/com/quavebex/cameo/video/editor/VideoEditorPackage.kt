/*
 * Registers the video editor with React Native. Creating the native modules first initializes and
 * authorizes the SDK with the application context, then returns the single VideoEditorModule. No
 * view managers are provided.
 */
package com.quavebex.cameo.video.editor

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import ly.img.android.IMGLY
import java.util.Collections

class VideoEditorPackage : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
    // The SDK is initialized and authorized again on every call, before the module that opens the
    // editor exists.
    IMGLY.initSDK(reactContext.applicationContext)
    IMGLY.authorize()
    return mutableListOf(VideoEditorModule(reactContext))
  }

  override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> {
    return Collections.emptyList()
  }
}
