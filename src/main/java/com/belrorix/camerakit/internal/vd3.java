package com.belrorix.camerakit.internal;

/** A failure of the lens core about one lens (a). */
public class vd3 extends RuntimeException {
    public final rc3 a;

    public vd3(rc3 a, Throwable cause) {
        super(cause);
        this.a = a;
    }
}
