package com.belrorix.camerakit.internal;

/** Another name of ArgChecks. */
public abstract class x03 extends ArgChecks {}
