package com.belrorix.camerakit.internal;

/** The input an operation is applied to. */
public interface OperationArgs {}
