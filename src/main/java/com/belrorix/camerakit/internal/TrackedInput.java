package com.belrorix.camerakit.internal;

/** The input a MetadataTracker is applied to. */
public interface TrackedInput {}
