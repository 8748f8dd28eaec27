package com.belrorix.camerakit.internal;

public interface Function12 extends Mapper {}
