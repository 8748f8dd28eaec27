package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/** A timeout that passes its settings to a replaceable delegate (okio's ForwardingTimeout). */
public final class DelegatingTimeout extends Timeout {
    public Timeout delegate;

    public DelegatingTimeout(Timeout delegate) {
        this.delegate = delegate;
    }

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        delegate.timeout(timeout, unit);
        return this;
    }
}
