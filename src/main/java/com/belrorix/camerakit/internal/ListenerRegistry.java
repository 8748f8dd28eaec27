package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArrayList;

/** Holds result listeners. */
public class ListenerRegistry {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
}
