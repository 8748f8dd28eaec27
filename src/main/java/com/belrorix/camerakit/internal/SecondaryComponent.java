package com.belrorix.camerakit.internal;

/** The second component of a ComponentBundle. */
public interface SecondaryComponent {}
