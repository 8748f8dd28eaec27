package com.belrorix.camerakit.internal;

/** A provider a ProviderConfigKey names. */
public interface NamedProvider {}
