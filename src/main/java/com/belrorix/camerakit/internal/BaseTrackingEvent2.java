/*
 * Abstract LiteMessage subclass with no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseTrackingEvent2 extends LiteMessage {}
