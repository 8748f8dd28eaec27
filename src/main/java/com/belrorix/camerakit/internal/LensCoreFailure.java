package com.belrorix.camerakit.internal;

/** A failure of the lens core about one lens (a). */
public class LensCoreFailure extends RuntimeException {
    public final FailedLensInfo a;

    public LensCoreFailure(FailedLensInfo a, Throwable cause) {
        super(cause);
        this.a = a;
    }
}
