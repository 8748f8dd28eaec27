package com.belrorix.camerakit.internal;

/** Builds CommonEvent messages. */
public final class CommonEventBuilder extends MessageBuilder {
    public CommonEventBuilder() {
        super(CommonEvent.defaultInstance());
    }
}
