package com.belrorix.camerakit.internal;

/** A chunk of a ReplaySubject's items, linked to the next chunk. */
public final class ReplayNode {
    public final Object[] values;
    public volatile ReplayNode next;

    public ReplayNode(int capacity) {
        values = new Object[capacity];
    }
}
