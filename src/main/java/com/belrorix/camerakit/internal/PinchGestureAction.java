/*
 * Callback that forwards a pinch gesture at a fixed focus point to the core wrapper passed to
 * invoke, together with the owner's gesture state.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PinchGestureAction extends Function implements UnaryFunction {

  public final GestureProcessor owner;
  public final float focusX;
  public final float focusY;

  public PinchGestureAction(GestureProcessor gestureHandler, float touchX, float touchY) {
    super(1);
    owner = gestureHandler;
    focusX = touchX;
    focusY = touchY;
  }

  @Override
  public final Object invoke(Object object) {
    LSCoreManagerWrapper lsCore = (LSCoreManagerWrapper) object;
    ArgChecks.checkParameter(
        lsCore,
        "$this$post"
    );
    // gestureState is read from the owner each time invoke runs, not captured at construction, so
    // later state changes are seen.
    lsCore.processPinchGesture(
        0,
        owner.gestureState,
        focusX,
        focusY
    );
    // Returns the unit value because the call produces no result.
    return UnitValue.INSTANCE;
  }
}
