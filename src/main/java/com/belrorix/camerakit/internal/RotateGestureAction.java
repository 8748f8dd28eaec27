/*
 * Captures a rotate gesture's rotation, scale and focus point. When applied to an
 * LSCoreManagerWrapper, it passes them to processRotateGesture and returns UnitValue.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class RotateGestureAction extends Function implements InvokableMapper {
    public final float[] focus;
    public final int rotation;
    public final float scale;

    public RotateGestureAction(int i, float f, float[] fArr) {
        super(1);
        this.rotation = i;
        this.scale = f;
        // The focus array is kept without copying, so later changes by the caller are seen when
        // apply runs.
        this.focus = fArr;
    }

    @Override
    public final Object apply(Object obj) {
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        ArgChecks.checkNotNull(lSCoreManagerWrapper, "$this$post");
        int i = this.rotation;
        float f = this.scale;
        float[] fArr = this.focus;
        // Only the first two entries of focus are read, and an array shorter than two throws
        // ArrayIndexOutOfBoundsException.
        lSCoreManagerWrapper.processRotateGesture(i, f, fArr[0], fArr[1]);
        return UnitValue.INSTANCE;
    }
}
