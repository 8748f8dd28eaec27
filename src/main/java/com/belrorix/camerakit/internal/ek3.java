package com.belrorix.camerakit.internal;

public interface ek3 {}
