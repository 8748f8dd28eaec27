package com.belrorix.camerakit.internal;

public interface mz2 extends EnumLiteMap {}
