package com.belrorix.camerakit.internal;

/** An action of the Rx streams (a dispose or cancel action). */
public interface RxAction extends Action {
}
