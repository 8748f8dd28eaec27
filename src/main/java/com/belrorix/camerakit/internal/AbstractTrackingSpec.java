/*
 * Abstract BaseSpec subtype; it declares nothing beyond its parent.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractTrackingSpec extends BaseSpec {}
