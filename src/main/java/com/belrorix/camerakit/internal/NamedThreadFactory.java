package com.belrorix.camerakit.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes daemon threads named prefix-N that run at the given Android thread priority. */
public final class NamedThreadFactory implements ThreadFactory {
    public final String prefix;
    public final int priority;
    public final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String prefix, int priority) {
        this.prefix = prefix;
        this.priority = priority;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(() -> {
            android.os.Process.setThreadPriority(priority);
            r.run();
        }, prefix + "-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
