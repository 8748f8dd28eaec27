package com.belrorix.camerakit.internal;

/**
 * Adds nothing to LiteMessageBase.
 */
public abstract class AbstractBaseComponent extends LiteMessageBase {
}
