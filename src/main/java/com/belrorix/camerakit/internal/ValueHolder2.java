package com.belrorix.camerakit.internal;

public interface ValueHolder2 {}
