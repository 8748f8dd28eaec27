/*
 * React view event named cameraInitialized, which JavaScript receives as onInitialized.
 */
package com.quavebex.cameo.camera

import com.quavebex.cameo.util.ReactViewEvent

class OnInitialized : ReactViewEvent<CameraView>("cameraInitialized")
