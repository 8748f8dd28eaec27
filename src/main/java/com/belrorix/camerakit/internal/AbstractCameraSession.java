/*
 * Declares an empty abstract subtype of BaseMessage with no fields or methods.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractCameraSession extends BaseMessage {
}
