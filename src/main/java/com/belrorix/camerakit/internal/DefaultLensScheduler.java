/*
 * A MessageBuilder preset with the default EventList instance and nothing else.
 */
package com.belrorix.camerakit.internal;

public final class DefaultLensScheduler extends MessageBuilder {

    public DefaultLensScheduler() {
        super(EventList.defaultInstance());
    }
}
