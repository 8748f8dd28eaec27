/*
 * Static helpers that build consumers: one only checks that each item is a non-null EventItem, and
 * the other passes a value on to several consumers.
 */
package com.belrorix.camerakit.internal;

public abstract class Consumers {
    public static UncheckedConsumer noopConsumer() {
        // Each item is cast to EventItem, so any other type throws ClassCastException.
        return item -> Consumers.validate(((EventItem)item));
    }

    public static void validate(EventItem item) {
        ArgChecks.checkNotNull(item, "");
    }

    /** One consumer handing each value to the consumers in order. */
    public static com.belrorix.camerakit.common.Consumer combine(com.belrorix.camerakit.common.Consumer[] consumers) {
        // The copy keeps later changes to the caller's array out of the combined consumer; an
        // exception in one consumer stops the ones after it.
        com.belrorix.camerakit.common.Consumer[] all = consumers.clone();
        return value -> {
            for (com.belrorix.camerakit.common.Consumer consumer : all) {
                consumer.accept(value);
            }
        };
    }
}
