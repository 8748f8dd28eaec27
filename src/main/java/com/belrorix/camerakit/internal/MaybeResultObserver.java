package com.belrorix.camerakit.internal;

/** Observer of a source of at most one value (onSuccess), completing when empty. */
public interface MaybeResultObserver extends Observer {}
