package com.belrorix.camerakit.internal;

/**
 * Abstract subtype of dl2 with no members of its own.
 */
public abstract class AbstractSingleFlow extends dl2 {}
