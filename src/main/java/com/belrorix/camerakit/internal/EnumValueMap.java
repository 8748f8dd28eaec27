package com.belrorix.camerakit.internal;

public interface EnumValueMap extends EnumLiteMap {}
