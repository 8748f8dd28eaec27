package com.belrorix.camerakit.internal;

import java.util.concurrent.Future;

/** A channel's idle timer: f tells whether it is on, g is its pending run. */
public final class IdleTimer {
    public boolean f;
    public Future g;
}
