package com.belrorix.camerakit.internal;

public abstract class Consumers {
    public static Consumer3 noopConsumer() {
        return item -> Consumers.validate(((EventItem)item));
    }

    public static void validate(EventItem item) {
        ArgChecks.checkNotNull(item, "");
    }
}
