package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Another name of DisposableHelper. */
public abstract class DisposableRefs extends DisposableHelper {
    /** set under another name. */
    public static boolean update(AtomicReference field, Disposable d) {
        return set(field, d);
    }
}
