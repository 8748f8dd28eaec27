package com.belrorix.camerakit.internal;

/** The parent component a session's providers read from (a CameraKitComponent). */
public interface CameraKitGraph {}
