package com.belrorix.camerakit.internal;

/** Another name of ArgChecks. */
public abstract class IndexChecks extends ArgChecks {}
