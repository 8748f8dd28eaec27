package com.belrorix.camerakit.internal;

public interface ug4 {}
