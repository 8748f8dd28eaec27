package com.belrorix.camerakit.internal;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/** An OpenGL ES context made current on this thread over a 1x1 pbuffer; close releases it. */
public final class Egl14ContextWrapper implements CloseableResource {
    public final EGLDisplay display;
    public final EGLContext context;
    public final EGLSurface surface;

    public Egl14ContextWrapper(EGLDisplay display, EGLContext context, EGLSurface surface) {
        this.display = display;
        this.context = context;
        this.surface = surface;
    }

    @Override
    public void close() {
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(display, surface);
        EGL14.eglDestroyContext(display, context);
    }
}
