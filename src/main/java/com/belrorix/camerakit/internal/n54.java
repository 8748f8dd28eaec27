package com.belrorix.camerakit.internal;

/** Another name of ArgChecks (a is areEqual). */
public abstract class n54 extends ArgChecks {}
