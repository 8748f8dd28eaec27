package com.belrorix.camerakit.internal;

public interface EnumValueLite extends EnumLite {}
