package com.belrorix.camerakit.internal;

/**
 * Abstract subtype of LiteMessage with no members of its own.
 */
public abstract class AbstractSingleFlow extends LiteMessage {}
