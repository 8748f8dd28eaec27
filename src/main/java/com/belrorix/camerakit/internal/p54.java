package com.belrorix.camerakit.internal;

/** Base of the observable streams. */
public abstract class p54 {}
