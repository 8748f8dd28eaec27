/*
 * Abstract base that adds no members of its own to LiteMessage.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractLifecycleBase extends LiteMessage {
}
