package com.belrorix.camerakit.internal;

/** The kind of item ItemStream.d() keeps. */
public interface vx4 {}
