/*
 * Declares an abstract BaseMessage subclass with an empty body.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractMediaSource extends BaseMessage {
}
