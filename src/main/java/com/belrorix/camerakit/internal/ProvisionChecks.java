package com.belrorix.camerakit.internal;

/** Another name of DaggerChecks. */
public abstract class ProvisionChecks extends DaggerChecks {}
