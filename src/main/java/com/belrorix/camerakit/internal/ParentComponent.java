package com.belrorix.camerakit.internal;

/** The parent component the lenses graph reads its outside dependencies from (a CameraKitComponent). */
public interface ParentComponent extends CameraKitGraph {}
