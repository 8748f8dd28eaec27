package com.belrorix.camerakit.internal;

/** A client call. */
public abstract class ly_2 {
    public abstract void a(CallListener listener, kx3 headers);

    public abstract void a();

    public abstract void a(int count);

    public abstract void a(Object message);

    public abstract void a(String message, Throwable cause);
}
