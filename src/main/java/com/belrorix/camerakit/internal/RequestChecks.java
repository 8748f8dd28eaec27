package com.belrorix.camerakit.internal;

/** Another name of Subscriptions. */
public abstract class RequestChecks extends Subscriptions {}
