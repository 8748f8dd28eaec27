package com.belrorix.camerakit.internal;

/** The network module: c is its network client. */
public class h90 {
    public final t60 c;

    public h90(t60 client) {
        this.c = client;
    }
}
