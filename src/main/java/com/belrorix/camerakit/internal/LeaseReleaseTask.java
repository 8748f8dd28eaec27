/*
 * Runnable that invokes its owner's callback on each run; the callback field is read at run time.
 */
package com.belrorix.camerakit.internal;

public final class LeaseReleaseTask implements Runnable {
    public final TaskOwner owner;

    public LeaseReleaseTask(TaskOwner owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.callback.invoke();
    }
}
