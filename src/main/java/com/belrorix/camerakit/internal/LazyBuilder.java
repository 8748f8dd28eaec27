package com.belrorix.camerakit.internal;

public interface LazyBuilder extends Buildable {}
