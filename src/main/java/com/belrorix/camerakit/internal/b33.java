package com.belrorix.camerakit.internal;

public interface b33 {}
