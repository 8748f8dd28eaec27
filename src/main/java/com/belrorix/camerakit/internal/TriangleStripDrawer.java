/*
 * Each call to provide draws one GL triangle strip of four vertices starting at index 0 and
 * returns an empty result. It uses whatever program and vertex state are bound at that moment, so
 * it needs a current GL context.
 */
package com.belrorix.camerakit.internal;

import android.opengl.GLES20;

public final class TriangleStripDrawer extends ArityLambda implements CoreComponent {


    public final int drawMode;
    public final int drawFirst;
    public final int drawCount;

    public TriangleStripDrawer() {
        super(0);
        this.drawMode = GLES20.GL_TRIANGLE_STRIP;
        this.drawFirst = 0;
        this.drawCount = 4;
     }

    @Override
    public final Object provide() {
        GLES20.glDrawArrays(this.drawMode, this.drawFirst, this.drawCount);
        return EmptyResult.INSTANCE;
    }
}
