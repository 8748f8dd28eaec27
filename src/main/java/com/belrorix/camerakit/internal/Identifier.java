package com.belrorix.camerakit.internal;

/** An id that may be empty (a lens id, a user's id, or EmptyId). */
public interface Identifier {}
