/*
 * Deferred GL call that sets the OpenGL ES 2.0 scissor box to the stored rectangle when invoked,
 * then returns UnitResult.a. It needs a thread with a current GL context.
 */
package com.belrorix.camerakit.internal;

import android.opengl.GLES20;

public final class ScissorRegion extends g43 implements Func0 {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public ScissorRegion(int x, int y, int width, int height) {
        super(0);
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override public final Object a() {
        GLES20.glScissor(this.x, this.y, this.width, this.height);
        return UnitResult.a;
    }
}
