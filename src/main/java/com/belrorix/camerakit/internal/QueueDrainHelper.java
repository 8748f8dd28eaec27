package com.belrorix.camerakit.internal;

/** The drain loop of a QueueDrainObserver. */
public abstract class QueueDrainHelper {
    /**
     * Emits the queued items to a while the owner's wip is held; on cancel or the end it clears the
     * queue and disposes dispose, then signals the end.
     */
    public static void drainLoop(PlainQueue q, Subscriber a, Disposable dispose, QueueDrainObserver qd) {
        int missed = 1;
        for (;;) {
            for (;;) {
                boolean d = qd.done;
                Object v = q.poll();
                boolean empty = v == null;
                if (qd.cancelled) {
                    q.clear();
                    dispose.dispose();
                    return;
                }
                if (d) {
                    Throwable err = qd.error;
                    if (err != null) {
                        q.clear();
                        dispose.dispose();
                        a.onError(err);
                        return;
                    }
                    if (empty) {
                        dispose.dispose();
                        a.onComplete();
                        return;
                    }
                }
                if (empty) {
                    break;
                }
                a.onNext(v);
            }
            missed = qd.wip.addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }
}
