/*
 * Abstract BaseSpec subtype that declares no fields or methods.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractCapabilitySpec extends BaseSpec {}
