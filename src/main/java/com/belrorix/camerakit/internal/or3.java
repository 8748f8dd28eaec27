package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Concatenates the sources: each is subscribed when the one before completes; an error ends the
 * whole stream, and completion comes after the last source's.
 */
public final class or3 extends sp3 {
    public final ArrayList sources;

    public or3(ArrayList sources) {
        this.sources = sources;
    }

    @Override
    public final void b(uq3 observer) {
        Iterator it = sources.iterator();
        AtomicInteger wip = new AtomicInteger();
        StageObserver concat = new StageObserver(observer) {
            volatile boolean disposed;

            @Override
            public void a(b02 d) {
                upstream = d;
                if (disposed) {
                    d.c();
                }
            }

            // Completion of a source subscribes the next one; a loop, not a recursion, when
            // sources complete at once.
            @Override
            public void a() {
                if (wip.getAndIncrement() != 0) {
                    return;
                }
                do {
                    if (disposed) {
                        return;
                    }
                    if (!it.hasNext()) {
                        super.a();
                        return;
                    }
                    ((ar3) it.next()).a(this);
                } while (wip.decrementAndGet() != 0);
            }

            @Override
            public void c() {
                disposed = true;
                if (upstream != null) {
                    upstream.c();
                }
            }

            @Override
            public boolean p() {
                return disposed;
            }
        };
        observer.a((b02) concat);
        concat.a();
    }
}
