package com.belrorix.camerakit.internal;

/** The first component of a ComponentBundle. */
public interface PrimaryComponent {}
