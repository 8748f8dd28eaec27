/*
 * Wraps a 16-element float array as a 4x4 matrix and applies rotations and translations to it in
 * place through android.opengl.Matrix. Scratch arrays are borrowed from FloatArrayPool and
 * returned whether or not the work throws. Each transform builds its own matrix and hands it to
 * preMultiply, which copies the current values and writes matrix × copy back into the same array.
 * Equality, hashing and clone go by the array contents only.
 */
package com.belrorix.camerakit.internal;

import android.opengl.Matrix;

import androidx.core.util.Pools;

import java.util.Arrays;

public final class Matrix4 implements Cloneable {
    public final MatrixMethods matrixMethods;
    public final float[] values;

    /**
     * The array is checked to have exactly 16 entries after the flag handling. clone passes 1,
     * which keeps the given array as it is.
     */
    public Matrix4(float[] initialValues, int flags) {
        this(new MatrixMethods(), defaultValues(initialValues, flags));
    }

    // Bit 2 of the flags replaces the given array with a new one reset by MatrixMethods.
    private static float[] defaultValues(float[] initialValues, int flags) {
        if ((flags & 2) != 0) {
            initialValues = new float[16];
            MatrixMethods.reset(initialValues);
        }
        return initialValues;
    }

    public final void preMultiply(float[] matrix) {
        float[] current = this.values;
        Pools.SynchronizedPool pool = FloatArrayPool.POOL;
        ArgChecks.checkParameter(current, "floatArray");
        // The current values are copied first because multiplyMM's result is undefined when the
        // output array overlaps an input. Here the output is the values array itself.
        float[] copy = FloatArrayPool.acquire();
        System.arraycopy(current, 0, copy, 0, current.length);
        try {
            MatrixMethods methods = this.matrixMethods;
            float[] result = this.values;
            ArgChecks.checkNotNull(matrix);
            methods.getClass();
            ArgChecks.checkParameter(result, "result");
            // Computes values = matrix × old values, so in column-vector terms the new transform
            // applies after the existing ones.
            Matrix.multiplyMM(result, 0, matrix, 0, copy, 0);
        } finally {
            // The copy goes back to the pool even when the multiply throws.
            FloatArrayPool.release(copy);
        }
    }

    public final Object clone() throws CloneNotSupportedException {
        // Flag 1 has bit 2 clear, so the cloned array is kept rather than reset to a fresh one.
        return new Matrix4((float[]) this.values.clone(), 1);
    }

    public final boolean equals(Object other) {
        if (!(other instanceof Matrix4)) {
            return false;
        }
        // The MatrixMethods instances are ignored, so two matrices with equal entries are equal.
        return Arrays.equals(this.values, ((Matrix4) other).values);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            builder.append(i + ": " + this.values[i]);
            // Index 3, 7, 11 and 15 satisfy i % 4 == 3, which ends each group of four entries with
            // a newline instead of a comma.
            if (i % 4 == 3) {
                builder.append('\n');
            } else {
                builder.append(", ");
            }
        }
        String text = builder.toString();
        ArgChecks.checkExpression(text, "sb.toString()");
        return text;
    }

    public Matrix4(MatrixMethods matrixMethods, float[] floats) {
        ArgChecks.checkParameter(matrixMethods, "matrixMethods");
        ArgChecks.checkParameter(floats, "floats");
        this.matrixMethods = matrixMethods;
        this.values = floats;
        // The fields are assigned before this check, and any length other than 16 throws
        // IllegalArgumentException.
        if (floats.length != 16) {
            throw new IllegalArgumentException("Expecting 16 element float array".toString());
        }
    }

    /**
     * Rotating 180 degrees about the y axis is diag(-1, 1, -1, 1). Pre-multiplying by it changes
     * the sign of the first and third rows of the matrix.
     */
    public static void rotateY180(Matrix4 matrix4) {
        float[] rotation = FloatArrayPool.acquire();
        try {
            MatrixMethods methods = matrix4.matrixMethods;
            methods.getClass();
            Matrix.setRotateM(rotation, 0, 180.0f, 0.0f, 1.0f, 0.0f);
            matrix4.preMultiply(rotation);
        } finally {
            FloatArrayPool.release(rotation);
        }
    }

    /**
     * Rotating by degrees about (0, 0, -1) equals rotating by -degrees about +z. Returns the same
     * instance so calls can be chained.
     */
    public static Matrix4 rotate(Matrix4 matrix4, float degrees) {
        float[] rotation = FloatArrayPool.acquire();
        try {
            MatrixMethods methods = matrix4.matrixMethods;
            methods.getClass();
            Matrix.setRotateM(rotation, 0, degrees, 0.0f, 0.0f, -1.0f);
            matrix4.preMultiply(rotation);
            return matrix4;
        } finally {
            FloatArrayPool.release(rotation);
        }
    }

    /**
     * Builds identity plus an (x, y, 0) offset and pre-multiplies it, so for example translate(2,
     * 3) moves every transformed point by +2 in x and +3 in y. The scratch array is released on
     * both the normal and the throwing path, and the exception is rethrown unchanged.
     */
    public final Matrix4 translate(float x, float y) {
        float[] translation = FloatArrayPool.acquire();
        try {
            MatrixMethods methods = this.matrixMethods;
            methods.getClass();
            Matrix.setIdentityM(translation, 0);
            MatrixMethods methods2 = this.matrixMethods;
            methods2.getClass();
            Matrix.translateM(translation, 0, x, y, 0.0f);
            preMultiply(translation);
            FloatArrayPool.release(translation);
            return this;
        } catch (Throwable e) {
            FloatArrayPool.release(translation);
            throw e;
        }
    }
}
