/*
 * Registers ShareoeoModule as the single native module of this React Native package and supplies
 * no view managers.
 */
package com.quavebex.cameo.shareoeo

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

import java.util.Collections

class ShareoeoPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = listOf<NativeModule>(
        ShareoeoModule(reactContext),
    )

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        // An empty list means the package adds no native UI components.
        return Collections.emptyList()
    }
}
