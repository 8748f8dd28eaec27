package com.belrorix.camerakit.internal;

public interface ll extends Buildable {}
