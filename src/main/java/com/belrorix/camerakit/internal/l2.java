package com.belrorix.camerakit.internal;

/** A p54 built on one upstream source a. */
public abstract class l2 extends p54 {
    public final jb4 a;

    public l2(jb4 upstream) {
        this.a = upstream;
    }
}
