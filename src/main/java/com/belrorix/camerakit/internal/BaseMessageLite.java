/*
 * Abstract base with no members of its own, adding nothing to LiteMessage.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseMessageLite extends LiteMessage {}
