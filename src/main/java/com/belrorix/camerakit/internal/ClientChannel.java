package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/** A channel's life: shut down, then terminated once its transport is. */
public class ClientChannel {
    /** The objects in use; the channel is idle when none is. */
    public static final class InUseTracker {
        public final Set<Object> inUse = Collections.newSetFromMap(new IdentityHashMap<>());

        public synchronized void update(Object object, boolean isInUse) {
            if (isInUse) {
                inUse.add(object);
            } else {
                inUse.remove(object);
            }
        }

        public synchronized boolean isInUse() {
            return !inUse.isEmpty();
        }
    }

    public final AtomicBoolean shutdown = new AtomicBoolean();
    public final InUseTracker inUseTracker = new InUseTracker();
    public final CountDownLatch terminatedLatch = new CountDownLatch(1);
    public final Object transport;
    public boolean terminated;
    public boolean idle;

    public ClientChannel(Object transport) {
        this.transport = transport;
    }

    /** The channel is idle when nothing is in use (or a transport change forces it). */
    public void refreshIdle(boolean force) {
        idle = force || !inUseTracker.isInUse();
    }

    /** Releases the waiters once the channel is shut down and its transport terminated. */
    public static void maybeTerminate(ClientChannel channel) {
        if (channel.shutdown.get() && channel.terminated) {
            channel.terminatedLatch.countDown();
        }
    }
}
