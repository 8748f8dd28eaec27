package com.belrorix.camerakit.internal;

/** A provider of the SchedulersProvider. */
public interface SchedulersProviderSource extends InstanceProvider {}
