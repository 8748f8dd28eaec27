/*
 * Hands a Boolean to whoever waits on a BlockingBooleanResult. Each accepted value is stored in
 * the holder while its lock is held, and then every thread waiting on the holder's condition is
 * woken.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class BooleanResultSignaller implements UncheckedConsumer {
    public final BlockingBooleanResult result;

    public BooleanResultSignaller(BlockingBooleanResult result) {
        this.result = result;
    }

    @Override
    public final void accept(Object value) {
        Boolean ready = (Boolean)value;
        // Unboxing throws NullPointerException on a null value before the lock is taken, so a null
        // never reaches the holder.
        ready.booleanValue();
        BlockingBooleanResult holder = this.result;
        ReentrantLock lock = holder.lock;
        lock.lock();
        try {
            holder.value = ready;
            holder.condition.signalAll();
        }
        finally {
            lock.unlock();
        }
    }
}
