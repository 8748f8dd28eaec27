/*
 * Abstract base for session event messages; it declares no members beyond those of MessageBase.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseSessionEvent extends MessageBase {
}
