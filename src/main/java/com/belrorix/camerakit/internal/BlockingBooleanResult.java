package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/** A boolean that threads wait for: set under lock, waiters signalled on condition. */
public class BlockingBooleanResult {
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    public Boolean value;
}
