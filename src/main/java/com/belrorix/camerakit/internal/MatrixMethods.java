package com.belrorix.camerakit.internal;

import android.opengl.Matrix;

/** The matrix operations Matrix4 runs on (android.opengl.Matrix). */
public final class MatrixMethods {
    /** Sets m to the identity. */
    public static void reset(float[] m) {
        Matrix.setIdentityM(m, 0);
    }
}
