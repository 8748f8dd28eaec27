package com.belrorix.camerakit.internal;

public interface ArrayKeyElement {}
