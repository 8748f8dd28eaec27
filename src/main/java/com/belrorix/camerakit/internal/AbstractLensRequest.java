/*
 * Declares an abstract subtype of BaseMessage that has no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractLensRequest extends BaseMessage {
}
