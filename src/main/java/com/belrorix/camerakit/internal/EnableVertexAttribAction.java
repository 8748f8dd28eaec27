/*
 * Zero-argument function that enables the OpenGL ES vertex attribute array at the stored index on
 * the current GL context and returns Unit.
 */
package com.belrorix.camerakit.internal;

import android.opengl.GLES20;

public final class EnableVertexAttribAction extends Function implements Function0 {
    public final int attributeIndex;

    public EnableVertexAttribAction(int offset) {
        super(0);
        this.attributeIndex = offset;
    }

    @Override
    public final Object invoke() {
        GLES20.glEnableVertexAttribArray(this.attributeIndex);
        return Unit.INSTANCE;
    }
}
