/*
 * Declares an empty abstract subclass of BaseMessage and adds no behavior.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractFrameBuffer extends BaseMessage {
}
