package com.belrorix.camerakit.internal;

/** DisposableHelper under another name. */
public abstract class HandleSlots extends DisposableHelper {
}
