package com.belrorix.camerakit.internal;

/** The input a MonitorOperation is executed with. */
public interface OperationInput {}
