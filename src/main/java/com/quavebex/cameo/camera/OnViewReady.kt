/*
 * Event named cameraViewReady, typed for CameraView.
 */
package com.quavebex.cameo.camera

import com.quavebex.cameo.util.ReactViewEvent

class OnViewReady() : ReactViewEvent<CameraView>(eventName = "cameraViewReady")
