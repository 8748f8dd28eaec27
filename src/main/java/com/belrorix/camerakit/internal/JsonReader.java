package com.belrorix.camerakit.internal;

/** A JSON reader. */
public abstract class JsonReader {
    public abstract JsonToken peek();

    public abstract void nextNull();

    public abstract int nextInt();

    public abstract long nextLong();

    public abstract double nextDouble();

    public abstract String nextString();

    public abstract void beginObject();

    public abstract boolean hasNext();

    public abstract String nextName();

    public abstract void skipValue();

    public abstract void endObject();
}
