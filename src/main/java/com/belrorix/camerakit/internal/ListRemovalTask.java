/*
 * Task that, when run, removes the stored ResultListener from the owner's listeners collection.
 */
package com.belrorix.camerakit.internal;

public final class ListRemovalTask implements RunnableTask {
    public final ListenerOwner list;
    public final ResultListener task;

    public ListRemovalTask(ListenerOwner owner, ResultListener listener) {
        this.list = owner;
        this.task = listener;
    }

    @Override
    public final void run() {
        this.list.listeners.remove(this.task);
    }
}
