package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** DisposableHelper under another name; update is set. */
public abstract class DisposableSlots extends DisposableHelper {
    public static boolean update(AtomicReference field, Disposable d) {
        return set(field, d);
    }
}
