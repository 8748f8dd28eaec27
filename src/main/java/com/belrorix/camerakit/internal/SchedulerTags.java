package com.belrorix.camerakit.internal;

import java.util.List;

/** Names a scheduler's executor is known by. */
public final class SchedulerTags {
    public final List tags;

    public SchedulerTags(List tags) {
        this.tags = tags;
    }
}
