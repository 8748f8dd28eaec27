package com.belrorix.camerakit.internal;

/** The SDK's stored configuration. */
public interface ConfigurationRepository {}
