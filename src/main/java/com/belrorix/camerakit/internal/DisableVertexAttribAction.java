/*
 * Deferred GL call: invoking it disables the vertex attribute array at the captured index and
 * returns VoidResult.
 */
package com.belrorix.camerakit.internal;

import android.opengl.GLES20;

public final class DisableVertexAttribAction extends BaseLambda implements Function0 {
    public final int index;

    public DisableVertexAttribAction(int i) {
        super(0);
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Must run on a thread with a current GL context.
        GLES20.glDisableVertexAttribArray(this.index);
        return VoidResult.INSTANCE;
    }
}
