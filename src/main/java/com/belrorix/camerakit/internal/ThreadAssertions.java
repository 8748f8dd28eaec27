/*
 * Runtime checks that compare the calling thread's Looper with the main Looper and throw
 * IllegalStateException on a mismatch. The main Looper is resolved lazily through MAIN_LOOPER.
 */
package com.belrorix.camerakit.internal;

import android.os.Looper;

public abstract class ThreadAssertions {

    public static final Lazy MAIN_LOOPER;
    static {
        MAIN_LOOPER = LazyFactory.a(LazyThreadSafetyMode.NONE, MainLooperInitializer.b);
    }

    public static void assertMainThread() {
        if (!(ArgChecks.a(Looper.myLooper(), (Looper) MAIN_LOOPER.getValue()))) {
            String obj = new StringBuilder().append("Expected to be called on the main thread but was ").append(Thread.currentThread().getName()).toString();
            throw new IllegalStateException(obj.toString());
        }
    }

    public static void assertNotMainThread() {
        Looper looper = Looper.myLooper();
        // A thread with no Looper counts as off the main thread, so it passes this check.
        if (looper != null && ArgChecks.a(looper, (Looper) MAIN_LOOPER.getValue()) == true) {
            String obj = "Expected to be called not on the main thread";
            throw new IllegalStateException(obj.toString());
        }
    }
}
