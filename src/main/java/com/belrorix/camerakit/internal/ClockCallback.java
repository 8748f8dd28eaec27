package com.belrorix.camerakit.internal;

/** Answers the current time. */
public interface ClockCallback extends NoArgCallback {}
