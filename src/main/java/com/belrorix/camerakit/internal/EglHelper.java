package com.belrorix.camerakit.internal;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;

/** EGL display housekeeping. */
public abstract class EglHelper {
    public static void releaseDisplay(EGLDisplay display) {
        EGL14.eglReleaseThread();
        EGL14.eglTerminate(display);
    }
}
