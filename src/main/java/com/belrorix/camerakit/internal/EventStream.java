package com.belrorix.camerakit.internal;

/** Base of the event streams: subscribe hands the subscriber to subscribeActual. */
public abstract class EventStream extends Observable {}
