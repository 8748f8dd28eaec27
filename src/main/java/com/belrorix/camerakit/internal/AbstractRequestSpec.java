/*
 * Abstract BaseSpec subtype that adds no members.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractRequestSpec extends BaseSpec {}
