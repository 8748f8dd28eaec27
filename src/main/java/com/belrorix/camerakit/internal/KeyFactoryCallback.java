package com.belrorix.camerakit.internal;

/** Makes the keys of the cache. */
public interface KeyFactoryCallback extends NoArgCallback {}
