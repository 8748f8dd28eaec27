package com.belrorix.camerakit.internal;

/** A media URI. */
public interface nu5 {}
