package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArraySet;

/** Holds result listeners. */
public class ListenerRegistry {
    public final CopyOnWriteArraySet<ResultListener> listeners = new CopyOnWriteArraySet<>();
}
