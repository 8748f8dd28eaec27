package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.SessionExecutors;

/** The session's executors as offered to extensions. */
public final class SessionExecutorsImpl implements SessionExecutors {
    public final DisposableSchedulersProvider executors;

    public SessionExecutorsImpl(DisposableSchedulersProvider executors) {
        this.executors = executors;
    }
}
