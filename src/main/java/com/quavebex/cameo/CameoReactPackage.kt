/*
 * Gathers the app's feature packages into a single React Native package. Every call for native
 * modules or view managers is passed on to one CompositeReactPackage, which merges the lists from
 * all nine feature packages. Adding a feature package therefore means adding it to the composite's
 * constructor list.
 */
package com.quavebex.cameo

import android.view.View
import com.quavebex.cameo.backgroundupload.BackgroundUploadPackage
import com.quavebex.cameo.camera.CameraPackage
import com.quavebex.cameo.iap.IapPackage
import com.quavebex.cameo.settings.NativeSettingsPackage
import com.quavebex.cameo.shareo.ShareoPackage
import com.quavebex.cameo.shareoeo.ShareoeoPackage
import com.quavebex.cameo.video.editor.VideoEditorPackage
import com.quavebex.cameo.video.player.CameoPlayerPackage
import com.quavebex.cameo.volume.VolumeListenerPackage
import com.facebook.react.CompositeReactPackage
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class CameoReactPackage: ReactPackage {
  companion object {
    /**
     * Lives in the companion object, so all CameoReactPackage instances share the same
     * feature-package instances, which are created once when the class is first used.
     */
    private val mCompositeReactPackage = CompositeReactPackage(
      BackgroundUploadPackage(),
      VolumeListenerPackage(),
      NativeSettingsPackage(),
      CameoPlayerPackage(),
      CameraPackage(),
      VideoEditorPackage(),
      IapPackage(),
      ShareoPackage(),
      ShareoeoPackage(),
    )
  }

  /**
   * Returns the modules of all the wrapped packages, created with the given context.
   */
  override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
    return mCompositeReactPackage.createNativeModules(reactContext)
  }

  /**
   * The nullable element types match the ReactPackage interface signature.
   */
  override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<out View?, out ReactShadowNode<*>?>?> {
    // Returns the view managers of all the wrapped packages in a single list.
    return mCompositeReactPackage.createViewManagers(reactContext)
  }
}
