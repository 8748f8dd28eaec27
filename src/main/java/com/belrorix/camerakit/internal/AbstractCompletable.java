/*
 * Declares an abstract subtype of BaseMessage that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractCompletable extends BaseMessage {
}
