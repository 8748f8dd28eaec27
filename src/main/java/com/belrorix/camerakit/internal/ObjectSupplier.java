package com.belrorix.camerakit.internal;

public interface ObjectSupplier extends ValueProvider {}
