package com.belrorix.camerakit.internal;

public interface k70 {}
