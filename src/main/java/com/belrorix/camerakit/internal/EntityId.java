package com.belrorix.camerakit.internal;

/** The id of a lens or an avatar. */
public interface EntityId {}
