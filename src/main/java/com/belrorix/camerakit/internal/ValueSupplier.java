package com.belrorix.camerakit.internal;

public interface ValueSupplier {

    p54 get();
}
