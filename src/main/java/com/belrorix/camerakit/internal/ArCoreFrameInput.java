/*
 * Feeds camera frames from an ArCoreWrapper to a single subscriber as an ImageProcessor.Input, and
 * reports size, rotation and camera intrinsics. The subscriber registered through subscribeTo is
 * called with this input on a Handler whenever frameCallback runs. readFrame polls updateFrame
 * until a newer timestamp arrives or the timeout passes, fills a pooled frame and posts the
 * callback again. resume and pause start and stop the wrapper and gate the callbacks. close hands
 * release of the wrapper to releaseExecutor under releaseLock, so the release never overlaps an
 * updateFrame call.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.os.Handler;

import com.looksery.sdk.ArCoreWrapper;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

public final class ArCoreFrameInput implements ImageProcessor.Input.Pausable, IntrinsicsSource {
    /**
     * Null until subscribeTo fetches a Handler from the provider, and set back to null by
     * unsubscribe; each use copies it to a local before the null check.
     */
    public Handler frameHandler;
    public final AtomicReference<Consumer<ImageProcessor.Input>> subscriber;
    public final Context context;
    public final boolean facingFront;
    public final Runnable frameCallback;
    public final Clock clock;
    public final int cameraOrientation;
    public final long frameUpdateTimeout;
    public final TimeUnit frameUpdateTimeUnit;
    public final ValueProvider frameAvailableHandlerProvider;
    public final Executor releaseExecutor;
    public final int textureWidth;
    public final int textureHeight;
    /**
     * Volatile because resume and pause write it, while notifyConsumer on the handler thread and
     * the readFrame loop read it.
     */
    public volatile boolean running;
    /**
     * Timestamp of the last frame readFrame accepted; frames with an equal or smaller timestamp
     * are skipped, and close resets it to 0.
     */
    public long lastTimestamp;
    public final ReentrantLock releaseLock;
    public final ArCoreWrapper arCoreWrapper;
    public final SyncLazy transformMatrix;
    public final SyncLazy rotationDegrees;
    public final SyncLazy intrinsics$delegate;
    /**
     * True only for the convenience constructor, which creates its own single-thread executor;
     * only then does close cast it to ExecutorService and shut it down.
     */
    private boolean ownsReleaseExecutor;

    // Constructor with default values
    public ArCoreFrameInput(Context context, boolean facingFront,
                            File nativeLibrary, int defaultsMask) // the last parameter is the Kotlin default-argument mask
            throws CameraAccessException {
        // Supplies a 500 ms timeout, the default clock, the default handler provider and a new
        // single-thread executor; when bit 0x80 of the mask is set, the wrapper factory gets null
        // instead of nativeLibrary.
        this(context, facingFront,
                DefaultClock.INSTANCE, 500L,
                TimeUnit.MILLISECONDS,
                FrameHandlerProvider.INSTANCE,
                Executors.newSingleThreadExecutor(),
                new ArCoreWrapperFactory((defaultsMask & 0x80) != 0 ? null : nativeLibrary, context, facingFront)
        );
        this.ownsReleaseExecutor = true;
    }

    public ArCoreFrameInput(Context context, boolean facingFront, Clock clock, long frameUpdateTimeout,
                            TimeUnit frameUpdateTimeUnit, ValueProvider frameAvailableHandlerProvider,
                            Executor releaseExecutor, ValueProvider arCoreWrapperFactory)
            throws CameraAccessException {
        ArgChecks.checkNotNullParameter(context, "context");
        ArgChecks.checkNotNullParameter(clock, "clock");
        ArgChecks.checkNotNullParameter(frameUpdateTimeUnit, "frameUpdateTimeUnit");
        ArgChecks.checkNotNullParameter(frameAvailableHandlerProvider, "frameAvailableHandlerProvider");
        ArgChecks.checkNotNullParameter(releaseExecutor, "releaseExecutor");
        ArgChecks.checkNotNullParameter(arCoreWrapperFactory, "arCoreWrapperFactory");
        this.context = context;
        this.facingFront = facingFront;
        this.clock = clock;
        this.frameUpdateTimeout = frameUpdateTimeout;
        this.frameUpdateTimeUnit = frameUpdateTimeUnit;
        this.frameAvailableHandlerProvider = frameAvailableHandlerProvider;
        this.releaseExecutor = releaseExecutor;
        // The wrapper is created once, here; its camera config gives the camera id used to look up
        // cameraOrientation and the texture size that getWidth and getHeight return.
        this.arCoreWrapper = (ArCoreWrapper) arCoreWrapperFactory.create();
        ArCoreWrapper.CameraConfig cameraConfig = this.arCoreWrapper.getCameraConfig();
        this.transformMatrix = LazyValues.of(new TransformMatrixInitializer(this));
        String cameraId = cameraConfig.getCameraId();
        ArgChecks.checkNotNullExpressionValue(cameraId, "cameraConfig.cameraId");
        this.cameraOrientation = CameraOrientations.of(context, cameraId);
        this.textureWidth = cameraConfig.getTextureWidth();
        this.textureHeight = cameraConfig.getTextureHeight();
        this.rotationDegrees = LazyValues.of(new RotationInitializer(this));
        this.releaseLock = new ReentrantLock();
        this.subscriber = new AtomicReference<Consumer<ImageProcessor.Input>>();
        this.frameCallback = () -> notifyConsumer();
        this.intrinsics$delegate = LazyValues.of(new IntrinsicsInitializer(this));
    }

    /**
     * Runs on the frame handler and does nothing while paused or with no subscriber, so a callback
     * already queued at such a moment is dropped.
     */
    private final void notifyConsumer() {
        // Check are we still running
        if (running) {
            Consumer<ImageProcessor.Input> onFrameAvailable =
                    subscriber.get();
            if (onFrameAvailable != null) {
                onFrameAvailable.accept(this);
            }
        }
    }


    private final void unsubscribe(Consumer<ImageProcessor.Input> onFrameAvailable) {
        Handler oldHandler = frameHandler;
        if(null != oldHandler) {
            oldHandler.removeCallbacks(frameCallback);
        }

        frameHandler = null;
        // compareAndSet clears the subscriber only if it is still the one this Closeable was made
        // for, so a stale close cannot remove a later subscriber.
        subscriber.compareAndSet(onFrameAvailable, null);
    }

    private final void releaseArCore() {
        releaseLock.lock();
        try {
            arCoreWrapper.release();
        } finally {
            releaseLock.unlock();
        }
    }

    @Override
    public void attachToGlContext(int textureId) {
        arCoreWrapper.setTextureId(textureId);
    }

    @Override
    public void detachFromGlContext() {
        // no-op, nothing to do
    }

    @Override
    public void close() {
        lastTimestamp = 0;
        if (running) {
            pause();
        }
        // A second close with an owned executor returns here, because a shut-down executor would
        // reject the task.
        if (ownsReleaseExecutor && ((ExecutorService) releaseExecutor).isShutdown()) {
            return;
        }
        releaseExecutor.execute(() -> ArCoreFrameInput.this.releaseArCore());
        if (ownsReleaseExecutor) {
            ((ExecutorService) releaseExecutor).shutdown();
        }
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input
    public boolean getFacingFront() {
        return facingFront;
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input
    public int getHeight() {
        return textureHeight;
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input
    public int getRotationDegrees() {
        return ((Number) rotationDegrees.getValue()).intValue();
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input
    public int getWidth() {
        return textureWidth;
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input.Pausable
    public void pause() {
        if (running) {
            final Handler localhandler = frameHandler;
            if(null != localhandler) {
                localhandler.removeCallbacks(frameCallback);
            }
            running = false;
            arCoreWrapper.pause();

        }
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input
    public ImageProcessor.Input.Frame readFrame() {
        // Reuses a frame from FramePools.frames when one is free; if running is already false on
        // entry, the frame comes back unfilled and no callback is posted.
        InputFrame inputFrame = (InputFrame) FramePools.frames.acquire();
        if (inputFrame == null) {
            inputFrame = new InputFrame();
        }
        long startTime = clock.now(frameUpdateTimeUnit);
        while (running) {
            // With the default 500 ms and no newer frame, the callback is posted again after 500
            // ms and the frame is returned unfilled.
            if (clock.now(frameUpdateTimeUnit) - startTime >= frameUpdateTimeout) {
                Handler handler = frameHandler;
                if (handler != null) {
                    handler.post(frameCallback);
                }
                return inputFrame;
            }
            final ArCoreWrapper.Frame updateFrame;
            final ReentrantLock releaseLock = this.releaseLock;
            // updateFrame runs under releaseLock, so it never overlaps releaseArCore running on
            // the release executor.
            releaseLock.lock();
            try {
                updateFrame = arCoreWrapper.updateFrame();
            } finally {
                releaseLock.unlock();
            }
            ArgChecks.checkNotNullExpressionValue(updateFrame, "releaseLock.withLock {\n \u2026dateFrame()\n            }");
            // Repeated or older timestamps are polled past until a newer one or the timeout
            // arrives.
            if (updateFrame.getTimestamp() <= lastTimestamp) {
                continue;
            } else {
                lastTimestamp = updateFrame.getTimestamp();
                float[] cameraFocalLength = updateFrame.getCameraFocalLength();
                // Field of view is 2·atan(size / (2·focal length)). For a width of 1280 and a
                // horizontal focal length of 1000, atan2(1280, 2000) is about 0.569 rad, doubled
                // 1.139 rad, which toDegrees turns into about 65.2 degrees.
                float horizontalFov = (float) Math.atan2((double) textureWidth, (double) (cameraFocalLength[0] * ((float) 2))) * ((float) 2);
                float verticalFov = (float) Math.atan2((double) textureHeight, (double) (cameraFocalLength[1] * ((float) 2))) * ((float) 2);
                try {
                    inputFrame.horizontalFov = (float) Math.toDegrees(horizontalFov);
                    inputFrame.verticalFov = (float) Math.toDegrees(verticalFov);
                    inputFrame.timestamp = updateFrame.getTimestamp();
                    // The matrix is copied into the frame's own array instead of sharing the
                    // reference; that array must be at least as long as the matrix, or arraycopy
                    // throws.
                    float[] array = (float[]) transformMatrix.getValue();
                    final float[] destination = inputFrame.transformMatrix;
                    ArgChecks.checkNotNullParameter(destination, "destination");
                    System.arraycopy(array, 0, destination, 0, array.length);
                } finally {
                    // The finally block posts the callback even if filling the frame throws, so
                    // the subscriber keeps being notified.
                    Handler handler = frameHandler;
                    if (handler != null) {
                        handler.post(frameCallback);
                    }
                }
                break;
            }
        }
        return inputFrame;
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input.Pausable
    public void resume() {
        // Resuming posts the callback at once when a handler is already set, so the subscriber is
        // told to read without waiting.
        if (!running) {
            arCoreWrapper.resume();
            running = true;
            Handler handler = frameHandler;
            if (handler != null) {
                handler.post(frameCallback);
            }
        }
    }

    @Override // com.belrorix.camerakit.internal.IntrinsicsSource
    public CameraIntrinsics getIntrinsics() {
        return (CameraIntrinsics) intrinsics$delegate.getValue();
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input
    public Closeable subscribeTo(Consumer<ImageProcessor.Input> onFrameAvailable) {
        ArgChecks.checkNotNullParameter(onFrameAvailable, "onFrameAvailable");
        // Only one subscriber at a time: the compareAndSet from null fails while another is
        // registered, which leads to the IllegalStateException.
        if (subscriber.compareAndSet(null, onFrameAvailable)) {
            frameHandler = (Handler) frameAvailableHandlerProvider.create();
            // This first post happens whether or not the input is running; notifyConsumer drops it
            // while paused.
            frameHandler.post(frameCallback);
            return () -> unsubscribe(onFrameAvailable);
        }
        throw new IllegalStateException("This input does not support multiple concurrent onFrameAvailable subscribers");
    }
}
