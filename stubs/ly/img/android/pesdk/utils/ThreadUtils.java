// Stand-in for the IMG.LY SDK's ThreadUtils (main-thread runner).
package ly.img.android.pesdk.utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    private ThreadUtils() {}

    public abstract static class MainThreadRunnable implements Runnable {
        @Override
        public abstract void run();
    }

    /** Runs at once when on the main thread, else posts to it. */
    public static void runOnMainThread(MainThreadRunnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
