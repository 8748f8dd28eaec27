/*
 * Base class for listeners: subclasses must implement handle, while onEvent does nothing unless it
 * is overridden.
 */
package com.belrorix.camerakit.internal;

public abstract class EventListener {
    public static final DefaultEventListener NONE = new DefaultEventListener();

    public abstract void handle(EventData data);

    public void onEvent(EventInfo info) {
    }
}
