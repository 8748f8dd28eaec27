/*
 * Abstract BaseSpec subtype, empty apart from the inheritance.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractResponseSpec extends BaseSpec {}
