/*
 * Declares an abstract subclass of BaseMessage that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractAudioSink extends BaseMessage {
}
