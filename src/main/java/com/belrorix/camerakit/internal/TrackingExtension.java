package com.belrorix.camerakit.internal;

/** A platform tracking extension the lens core can use. */
public interface TrackingExtension {}
