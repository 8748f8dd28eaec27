package com.belrorix.camerakit.internal;

public abstract class SealedState {}
