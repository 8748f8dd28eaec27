package com.belrorix.camerakit.internal;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

/**
 * A weak reference to a channel wrapper, kept in a shared map until cleared. One the collector
 * queued without being shut down is an orphaned channel and is logged.
 */
public final class ChannelReference extends WeakReference<ReferenceCleaner> {
    public final AtomicBoolean shutdown = new AtomicBoolean();
    public final ReferenceQueue queue;
    public final ConcurrentHashMap refs;
    public final ChannelImpl channel;

    @SuppressWarnings("unchecked")
    public ChannelReference(ReferenceCleaner wrapper, ChannelImpl channel, ReferenceQueue queue, ConcurrentHashMap refs) {
        super(wrapper, queue);
        this.channel = channel;
        this.queue = queue;
        this.refs = refs;
        refs.put(this, this);
        cleanQueue(queue);
    }

    public void clearReference() {
        super.clear();
        refs.remove(this);
    }

    /** Drains the queue; how many channels it held that were never shut down. */
    public static int cleanQueue(ReferenceQueue queue) {
        int orphans = 0;
        for (Reference<?> ref; (ref = queue.poll()) != null; ) {
            ChannelReference reference = (ChannelReference) ref;
            reference.refs.remove(reference);
            if (!reference.shutdown.get()) {
                orphans++;
                ReferenceCleaner.logger.log(Level.SEVERE, "A channel was not shut down properly");
            }
        }
        return orphans;
    }
}
