package com.belrorix.camerakit.internal;

/** An interface control a lens asks to show (a media picker, ...). */
public interface InterfaceControl {}
