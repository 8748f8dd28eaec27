/*
 * Bridges CameraView to React Native by creating one view per instance, mapping props onto view
 * setters, and tying native event names to JavaScript callbacks. Unset props arrive as null, so
 * the setters pick defaults.
 */
package com.quavebex.cameo.camera

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp

class CameraViewManager(private val reactContext: ReactApplicationContext) : ViewGroupManager<CameraView>() {
    override fun getName() = TAG

    override fun createViewInstance(context: ThemedReactContext): CameraView {
        return CameraView(context)
    }

    /**
     * True means React Native leaves the positioning of children to the view itself.
     */
    override fun needsCustomLayoutForChildren(): Boolean = true

    /**
     * Native event names map to JavaScript props, so OnError's cameraError event reaches onError.
     */
    override fun getExportedCustomDirectEventTypeConstants(): MutableMap<String, Any> =
        MapBuilder.builder<String, Any>()
            .put("cameraViewReady", MapBuilder.of("registrationName", "onViewReady"))
            .put("cameraInitialized", MapBuilder.of("registrationName", "onInitialized"))
            .put("cameraSnapAgreementsDeclined", MapBuilder.of("registrationName", "onSnapAgreementsDeclined"))
            .put("cameraError", MapBuilder.of("registrationName", "onError"))
            .build()

    @ReactProp(name = "isActive")
    fun setIsActive(view: CameraView, isActive: Boolean?) {
        // Null means active.
        view.setActive(isActive ?: true)
    }

    @ReactProp(name = "initialCameraFacing")
    fun setInitialCameraFacing(view: CameraView, initialCameraFacing: String?) {
        // Only the exact string front selects the front camera; null or any other string gives
        // false.
        view.setInitialCameraFacing(initialCameraFacing == "front")
    }

    companion object {
        const val TAG = "CameraView"
    }
}
