/*
 * Runs a GL client on a dedicated thread with its own Android Looper and tears it down when
 * disposed. run() prepares the looper, gets an EGL context from contextProvider, and passes that
 * context and a GlThreadExecutor over the looper's Handler to clientFactory. It then blocks in
 * Looper.loop() until c() quits the looper. Both run() and c() lock this instance around the
 * looper field, so a disposal from another thread either finds the looper or is caught by run's
 * own check. Failures go to errorHandler, and the client and context are released in run's finally
 * block.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class EglRenderThread implements Runnable, RxDisposable {
    /**
     * Set by run() and cleared by c(); it is read and written only while this instance's lock is
     * held.
     */
    public Looper looper;
    public final RxDisposable disposable;
    public final Consumer errorHandler;
    public final long queueQuitTimeout;
    public final TimeUnit queueQuitTimeUnit;
    public final Func0 contextProvider;
    public final Func2 clientFactory;

    @Override
    public final void c() {
        Logging.logger.log("GlRunnable", "dispose");
        // Disposal is marked before the lock is taken, so a run() that has not yet published its
        // looper sees the flag in its locked check and quits on its own.
        this.disposable.c();
        synchronized (this) {
            Looper looper = this.looper;
            if (looper != null) {
                looper.quitSafely();
            }

            this.looper = null;
        }
    }

    @Override
    public final boolean p() {
        return this.disposable.p();
    }

    /**
     * Defaults: the disposable from RxDisposable.d(), a 100 ms wait after the loop ends, and
     * DefaultEglContextProvider.INSTANCE.
     */
    public EglRenderThread(Consumer errorHandler, EglClientFactory clientFactory) {
        this(RxDisposable.d(), errorHandler, 100L, TimeUnit.MILLISECONDS, DefaultEglContextProvider.INSTANCE, clientFactory);
    }

    @Override
    public final void run() {
        if (this.disposable.p()) {
            Logging.logger.log("GlRunnable", "Disposed before running");
            return;
        }
        Logger logger = Logging.logger;
        logger.log("GlRunnable", "starting");
        Handler handler;
        synchronized (this) {
            Looper.prepare();
            Looper currentLooper = Looper.myLooper();
            this.looper = currentLooper;
            handler = new Handler(currentLooper);
            // Disposed after the check above: quit now, so the loop below ends at once.
            if (this.disposable.p()) {
                currentLooper.quitSafely();
            }
        }
        // No-op placeholder, so the finally block can dispose the client even when context or
        // client creation fails first.
        RxDisposable eglClient = NoOpRxDisposable.INSTANCE;
        CloseableResource egl14Context = null;
        try {
            try {
                egl14Context = (CloseableResource) this.contextProvider.a();
            } catch (Exception e) {
                // GraphicsException is not declared by the callees, so it is told apart at runtime.
                if (e instanceof GraphicsException) {
                    throw new GraphicsException("Failed to create a valid OpenGL ES 3.0 context", e);
                }
                throw e;
            }
            CopyOnWriteArrayList<Runnable> lateRunnables = new CopyOnWriteArrayList<>();
            eglClient = (RxDisposable) this.clientFactory.a(egl14Context, new GlThreadExecutor(this, handler, lateRunnables));
            logger.log("GlRunnable", "eglClient invoked");
            // Blocks until the looper is quit, normally by c(); quitSafely lets messages that are
            // already due run first.
            Looper.loop();
            // Waits queueQuitTimeout (100 ms with the short constructor) before draining the
            // runnables collected in lateRunnables on this thread.
            SystemClock.sleep(this.queueQuitTimeUnit.toMillis(this.queueQuitTimeout));
            for (Runnable r : lateRunnables) {
                Logging.logger.log("GlRunnable", "Running late runnable: " + r);
                r.run();
            }
        } catch (Exception e) {
            if (e instanceof GraphicsException) {
                Logging.logger.error("GlRunnable", e, "Graphics failure while running eglClient, going to stop");
            } else {
                Logging.logger.error("GlRunnable", e, "Failure while running eglClient, going to stop");
            }
            this.errorHandler.accept(e);
        } catch (Error e) {
            Logging.logger.error("GlRunnable", e, "Unexpected failure while running eglClient, going to stop");
            this.errorHandler.accept(e);
        } finally {
            Logging.logger.log("GlRunnable", "stopping");
            // Runs on every exit path; eglClient is still the no-op placeholder if the factory
            // never returned.
            eglClient.c();
            if (egl14Context != null) {
                try {
                    Egl14ContextWrapper wrapper = (Egl14ContextWrapper) egl14Context;
                    EglHelper.releaseDisplay(wrapper.display);
                    wrapper.close();
                } catch (Exception e) {
                    // Only a GraphicsException from releasing the display or closing the context
                    // is logged and reported; any other exception propagates out of run().
                    if (!(e instanceof GraphicsException)) {
                        throw e;
                    }
                    Logging.logger.error("GlRunnable", e, "Failure while closing egl14ContextWrapper");
                    this.errorHandler.accept(e);
                }
            }

        }
    }

    public EglRenderThread(RxDisposable disposable, Consumer errorHandler, long queueQuitTimeout, TimeUnit queueQuitTimeoutTimeUnit, Func0 egl14ContextWrapperProvider, EglClientFactory clientFactory) {
        this.disposable = disposable;
        this.errorHandler = errorHandler;
        this.queueQuitTimeout = queueQuitTimeout;
        this.queueQuitTimeUnit = queueQuitTimeoutTimeUnit;
        this.contextProvider = egl14ContextWrapperProvider;
        this.clientFactory = clientFactory;
    }
}
