/*
 * Abstract BaseSpec subtype with an empty body.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractLensSpec extends BaseSpec {}
