package com.belrorix.camerakit.internal;

/**
 * What a single-valued source (RxSingleOnSubscribe) is given to signal through (a
 * DisposableSingleEmitter).
 */
public interface RxSingleEmitter {
}
