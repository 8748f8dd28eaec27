/*
 * Declares an abstract subclass of BaseMessage with no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractTextureCache extends BaseMessage {
}
