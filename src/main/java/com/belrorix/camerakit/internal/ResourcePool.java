package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;

/** Lends out objects made by its factory and takes them back for reuse. */
public class ResourcePool {
    public final Function0 factory;
    public final ArrayDeque<Object> free = new ArrayDeque<>();

    public ResourcePool(Function0 factory) {
        this.factory = factory;
    }

    public synchronized Object acquire() {
        Object item = free.poll();
        return item != null ? item : factory.invoke();
    }

    public synchronized void release(Object item) {
        free.push(item);
    }
}
