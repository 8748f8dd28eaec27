/*
 * Abstract base for request messages; it adds nothing to what MessageBase already provides.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseRequest extends MessageBase {
}
