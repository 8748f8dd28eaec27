package com.belrorix.camerakit.internal;

/** A JSON writer. */
public abstract class u23 {
    public abstract u23 a(Number value);

    public abstract u23 d(String value);
}
