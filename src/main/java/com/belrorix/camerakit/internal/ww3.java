package com.belrorix.camerakit.internal;

public interface ww3 {}
