package com.belrorix.camerakit.internal;

/** A request a lens makes of the user interface. */
public interface InterfaceRequest {}
