package com.belrorix.camerakit.internal;

/** A channel: its synchronization context and its current state and picker. */
public class bo3 {
    public static final zf5 g0 = new zf5();
    public final hj5 n = new hj5();
    public k70 state;
    public ek3 picker;
    public final wv4 d0 = new wv4();
}
