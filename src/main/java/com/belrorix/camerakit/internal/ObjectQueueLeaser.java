/*
 * Leases a queue while holding a lock on a file. acquire opens the lock file, locks its channel,
 * builds the queue through the factory and returns a QueueLease whose close action runs
 * releaseLease. The lock and the file stay held until that close. Each step is logged with the
 * first callsite frame, or with the whole callsite when it has no frames.
 */
package com.belrorix.camerakit.internal;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class ObjectQueueLeaser {
    public final String queueName;
    public final File queueFile;
    public final InvokableMapper queueFactory;

    public ObjectQueueLeaser(String queueName, File file, ObjectQueueFactory queueFactory) {
        ArgChecks.checkNotNullParameter(queueName, "queueName");
        this.queueName = queueName;
        this.queueFile = file;
        this.queueFactory = queueFactory;
    }

    public final QueueLease acquire(Callsite callsite) throws IOException {
        ArgChecks.checkNotNullParameter(callsite, "callsite");
        long nanoTime = System.nanoTime();
        Loggers.instance.log("ObjectQueueLeaser", "Acquiring [" + this.queueName + "] queue lease for [" + (!callsite.frames.isEmpty() ? (String) callsite.frames.get(0) : callsite.toString()) + ']');
        File file = this.queueFile;
        // Mode "rw" creates the lock file when it is missing; the lock is taken before the queue
        // is built.
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
        FileChannel channel = randomAccessFile.getChannel();
        ArgChecks.checkNotNullExpressionValue(channel, "lockRaf.channel");
        FileLock lock = FileLocks.lock(channel);
        AtomicLong atomicLong = new AtomicLong();
        try {
            // The AtomicLong is shared between the CountingCallback given to the factory and the
            // returned lease.
            ObjectQueue queue = (ObjectQueue) this.queueFactory.invoke(new CountingCallback(atomicLong));
            queue.iterator();
            long nanoTime2 = System.nanoTime();
            Loggers.instance.log("ObjectQueueLeaser", "Acquired [" + this.queueName + "] queue lease for [" + (!callsite.frames.isEmpty() ? (String) callsite.frames.get(0) : callsite.toString()) + "] in [" + TimeUnit.NANOSECONDS.toMillis(nanoTime2 - nanoTime) + "ms]");
            AtomicBoolean leaseClosed = new AtomicBoolean();
            // nanoTime2 marks the moment of acquisition, so the release log reports how long the
            // lease was held.
            return new QueueLease(queue, atomicLong, () -> releaseLease(leaseClosed, queue, lock, randomAccessFile, nanoTime2, callsite));
        } catch (Throwable th) {
            // The lock is released and the file closed before the exception propagates.
            try {
                lock.release();
            } finally {
                randomAccessFile.close();
            }
            throw th;
        }
    }

    private void releaseLease(AtomicBoolean leaseClosed, ObjectQueue queue, FileLock lock, RandomAccessFile lockRaf,
            long acquiredAt, Callsite callsite) throws IOException {
        // Only the first close releases the queue, the lock and the lock file
        if (leaseClosed.compareAndSet(false, true)) {
            try {
                // queue.close sits in a try so the lock and the file are released even if it
                // throws; in that case the release log line is skipped.
                queue.close();
            } finally {
                lock.release();
                lockRaf.close();
            }
            long elapsed = System.nanoTime() - acquiredAt;
            Loggers.instance.log("ObjectQueueLeaser", "Released [" + this.queueName + "] queue lease for [" + (!callsite.frames.isEmpty() ? (String) callsite.frames.get(0) : callsite.toString()) + "] after [" + TimeUnit.NANOSECONDS.toMillis(elapsed) + "ms]");
        }
    }
}
