package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

/** Where a task was submitted from (kept with the task for diagnostics): its name and the frames captured then. */
public final class Callsite {
    public final String name;
    public final List<String> frames;

    public Callsite(String name) {
        this.name = name;
        StackTraceElement[] trace = new Throwable().getStackTrace();
        List<String> captured = new ArrayList<>();
        for (int i = 1; i < trace.length; i++) {
            captured.add(trace[i].toString());
        }
        this.frames = captured;
    }
}
