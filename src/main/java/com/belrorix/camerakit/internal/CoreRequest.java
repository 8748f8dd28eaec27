package com.belrorix.camerakit.internal;

/** The input a CoreOperation is executed with. */
public interface CoreRequest {}
