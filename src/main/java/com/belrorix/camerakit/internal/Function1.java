package com.belrorix.camerakit.internal;

public interface Function1 extends UnaryFunction {}
