/*
 * Channel wrapper that links itself to the underlying ChannelImpl through a ChannelReference built
 * on a shared reference queue and map. On the first acquire, the reference's shutdown flag is set
 * atomically, the reference is cleared and the queue is drained; later acquires skip that step.
 * Every acquire, first or not, is forwarded to the delegate.
 */
package com.belrorix.camerakit.internal;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class ReferenceCleaner extends DelegatingChannel {

    public static final ReferenceQueue referenceQueue = new ReferenceQueue<>();
    public static final ConcurrentHashMap referenceMap = new ConcurrentHashMap<>();
    public static final Logger logger = Logger.getLogger(ReferenceCleaner.class.getName());

    public final ChannelReference cleaner;

    public ReferenceCleaner(ChannelImpl collector, ReferenceQueue queue, ConcurrentHashMap queueMap) {
        super(collector);
        this.cleaner = new ChannelReference(this, collector, queue, queueMap);
    }

    @Override
    public final ChannelHandle acquire() {
        ChannelReference cleaner = this.cleaner;
        if (!cleaner.shutdown.getAndSet(true)) {
            cleaner.clearReference();
            ChannelReference.cleanQueue(cleaner.queue);
        }
        return delegate.acquire();
    }
    
}
