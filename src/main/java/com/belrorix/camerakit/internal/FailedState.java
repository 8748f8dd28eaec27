package com.belrorix.camerakit.internal;

public interface FailedState extends ResultState {}
