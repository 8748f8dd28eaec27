/*
 * When run, removes the given listener from the registry's shared listener list; removing a
 * listener that is absent leaves the list unchanged.
 */
package com.belrorix.camerakit.internal;

public final class ListenerRemovalTask implements RunnableTask {
    public final ListenerRegistry owner;
    public final ResultListener listener;

    public ListenerRemovalTask(ListenerRegistry listenerRegistry, ResultListener resultListener) {
        this.owner = listenerRegistry;
        this.listener = resultListener;
    }

    @Override
    public final void run() {
        owner.listeners.remove(listener);
    }
}
