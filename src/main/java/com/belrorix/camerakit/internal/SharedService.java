package com.belrorix.camerakit.internal;

/** A service the parent kit component shares with its lenses graphs. */
public interface SharedService {}
