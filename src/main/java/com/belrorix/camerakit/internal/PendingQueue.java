package com.belrorix.camerakit.internal;

/**
 * Signals queued while another thread emits: chunks of CAPACITY items, the last slot linking the
 * next chunk. accept replays them in order and stops after a terminal one.
 */
public final class PendingQueue {
    public static final int CAPACITY = 4;
    public final Object[] head = new Object[CAPACITY + 1];
    public Object[] tail = head;
    public int offset;

    public final void add(Object signal) {
        if (offset == CAPACITY) {
            Object[] next = new Object[CAPACITY + 1];
            tail[CAPACITY] = next;
            tail = next;
            offset = 0;
        }
        tail[offset++] = signal;
    }

    public final void accept(StreamSubject downstream) {
        Object[] chunk = head;
        while (chunk != null) {
            for (int i = 0; i < CAPACITY; i++) {
                Object signal = chunk[i];
                if (signal == null) {
                    break;
                }
                if (signal == NotificationMarker.COMPLETE) {
                    downstream.onComplete();
                    return;
                } else if (signal instanceof ErrorNotification) {
                    downstream.onError(((ErrorNotification) signal).error);
                    return;
                } else if (signal instanceof DisposableNotification) {
                    downstream.onSubscribe(((DisposableNotification) signal).handle);
                } else {
                    downstream.onNext(signal);
                }
            }
            chunk = (Object[]) chunk[CAPACITY];
        }
    }
}
