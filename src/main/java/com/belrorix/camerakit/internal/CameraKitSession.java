package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

/** A built session: its processor, its lenses, and what closing it detaches (last attached first). */
public final class CameraKitSession implements Session {
    public final SessionImageProcessor processor;
    public final SessionLenses lenses;
    public final List<Closeable> attached;

    public CameraKitSession(SessionImageProcessor processor, SessionLenses lenses, List<Closeable> attached) {
        this.processor = processor;
        this.lenses = lenses;
        this.attached = attached;
    }

    @Override
    public final Session.Processor getProcessor() {
        return processor;
    }

    @Override
    public final LensesComponent getLenses() {
        return lenses;
    }

    @Override
    public final synchronized void close() throws IOException {
        for (int i = attached.size() - 1; i >= 0; i--) {
            attached.remove(i).close();
        }
        lenses.clear();
    }
}
