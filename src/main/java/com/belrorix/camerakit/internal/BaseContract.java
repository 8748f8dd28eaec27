package com.belrorix.camerakit.internal;

public interface BaseContract {}
