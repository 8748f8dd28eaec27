package com.belrorix.camerakit.internal;

/** The third component of a ComponentBundle. */
public interface TertiaryComponent {}
