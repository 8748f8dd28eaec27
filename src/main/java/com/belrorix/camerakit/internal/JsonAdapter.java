package com.belrorix.camerakit.internal;

/** Reads and writes one type of value as JSON. */
public abstract class JsonAdapter {
    public abstract Object a(k23 reader);

    public abstract void a(u23 writer, Object value);
}
