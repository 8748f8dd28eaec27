package com.belrorix.camerakit.internal;

/** A metric event to the record published for it: its name, value, timestamp and tags. */
public abstract class MetricRecordMapper implements Mapper {
    @Override
    public final Object apply(Object value) {
        MetricEvent event = (MetricEvent) value;
        return event.name + " " + event.value + " " + event.timestamp + " " + event.tags;
    }
}
