package com.belrorix.camerakit.internal;

import java.util.Locale;

/** A task that runs with its thread named from a format and arguments (okhttp's NamedRunnable). */
public abstract class NamedTask implements Runnable {
    public final String name;

    public NamedTask(String format, Object[] args) {
        this.name = String.format(Locale.US, format, args);
    }

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(name);
        try {
            execute();
        } finally {
            Thread.currentThread().setName(oldName);
        }
    }

    public abstract void execute();
}
