package com.belrorix.camerakit.internal;

/** A repository of lenses. */
public interface LensCatalog {}
