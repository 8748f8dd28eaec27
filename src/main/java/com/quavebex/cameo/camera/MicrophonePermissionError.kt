/*
 * Permission error coded permission/microphone-permission-denied, telling users how to enable
 * microphone access.
 */
package com.quavebex.cameo.camera

class MicrophonePermissionError :
    CameraError(
        "permission",
        "microphone-permission-denied",
        "We require access to your microphone to record your audio. Please, go to your device settings, search for Cameo, and enable Microphone access."
    )
