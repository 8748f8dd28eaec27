package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

/** A ValueSource holding the latest value; observeOn moves its notifications to an executor. */
public class SubjectValueSource implements ValueSource {
    public volatile Object value;
    public volatile Executor executor;
}
