/*
 * Event named cameraSnapAgreementsDeclined, typed for CameraView.
 */
package com.quavebex.cameo.camera

import com.quavebex.cameo.util.ReactViewEvent

class OnSnapAgreementsDeclined() : ReactViewEvent<CameraView>(eventName = "cameraSnapAgreementsDeclined")
