package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for results: an operation's listeners are told how long each call took (onResult and its
 * other names); a() gives the durations told since the last a() as a list, and starts afresh.
 */
public class ResultListener implements ValueReader {
    private List<Long> durations = new ArrayList<>();

    public synchronized void onResult(long elapsed) {
        durations.add(elapsed);
    }

    public void onProcessed(long elapsed) {
        onResult(elapsed);
    }

    public void onElapsed(long elapsed) {
        onResult(elapsed);
    }

    public void onDuration(long elapsed) {
        onResult(elapsed);
    }

    public void record(long elapsed) {
        onResult(elapsed);
    }

    public void a(long elapsed) {
        onResult(elapsed);
    }

    @Override
    public synchronized Object a() {
        List<Long> window = durations;
        durations = new ArrayList<>();
        return window;
    }
}
