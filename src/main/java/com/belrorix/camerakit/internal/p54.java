package com.belrorix.camerakit.internal;

import java.util.Objects;

/** Observable under its short name: a(md4) hands the observer to c(md4). */
public abstract class p54 implements jb4 {
    @Override
    public final void a(md4 observer) {
        Objects.requireNonNull(observer, "observer is null");
        c(observer);
    }

    public abstract void c(md4 observer);
}
