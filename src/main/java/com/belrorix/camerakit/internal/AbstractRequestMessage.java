/*
 * Marks a subtype of LiteMessage and declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractRequestMessage extends LiteMessage {
}
