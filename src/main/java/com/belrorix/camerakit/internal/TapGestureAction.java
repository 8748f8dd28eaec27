/*
 * Captures a tap position and, when applied to an LSCoreManagerWrapper, passes it to
 * processTapGesture and returns UnitValue.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class TapGestureAction extends Function implements InvokableMapper {
    public final float tapX;
    public final float tapY;

    public TapGestureAction(float f, float f2) {
        super(1);
        this.tapX = f;
        this.tapY = f2;
    }

    @Override
    public final Object apply(Object obj) {
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        // A null wrapper fails this check before any gesture is sent.
        ArgChecks.checkNotNull(lSCoreManagerWrapper, "$this$post");
        lSCoreManagerWrapper.processTapGesture(this.tapX, this.tapY);
        return UnitValue.INSTANCE;
    }
}
