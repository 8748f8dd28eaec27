package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.ArrayList;

/**
 * An async value whose subscribers share one run of the source; with keep, the result (value or
 * error) is kept and given to every later subscriber without running the source again.
 */
public final class CachedAsyncValue extends AsyncValue<Object> {
    public final AsyncValue source;
    public final boolean keep;
    private final List<Object[]> waiting = new ArrayList<>();
    private boolean running;
    private boolean done;
    private Object result;
    private Throwable error;

    public CachedAsyncValue(AsyncValue source, boolean keep) {
        super(null);
        this.source = source;
        this.keep = keep;
    }

    @Override
    public void subscribe(Consumer onValue, Consumer onError) {
        boolean start;
        synchronized (this) {
            if (done) {
                deliver(onValue, onError, result, error);
                return;
            }
            waiting.add(new Object[]{onValue, onError});
            start = !running;
            running = true;
        }
        if (start) {
            source.subscribe(value -> finish(value, null), failure -> finish(null, (Throwable) failure));
        }
    }

    private void finish(Object value, Throwable failure) {
        List<Object[]> callbacks;
        synchronized (this) {
            callbacks = new ArrayList<>(waiting);
            waiting.clear();
            running = false;
            if (keep) {
                done = true;
                result = value;
                error = failure;
            }
        }
        for (Object[] callback : callbacks) {
            deliver((Consumer) callback[0], (Consumer) callback[1], value, failure);
        }
    }

    @Override
    public CachedAsyncValue cache() {
        return keep ? this : new CachedAsyncValue(this, true);
    }
}
