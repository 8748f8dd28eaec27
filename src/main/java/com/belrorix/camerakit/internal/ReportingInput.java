package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.profiling.Profiler;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An input passed through to the processor as it is; each frame read is timed and, for a profiler,
 * reported when it holds a bitmap or an image. warmState is kept for the operational reports.
 */
public final class ReportingInput implements ImageProcessor.Input {
    public final ImageProcessor.Input input;
    public final EventReporter profilerReporter;
    public final EventReporter operationalMetricEventReporter;
    public final AtomicBoolean warmState;

    public ReportingInput(ImageProcessor.Input input, EventReporter profilerReporter,
            EventReporter operationalMetricEventReporter, AtomicBoolean warmState) {
        this.input = input;
        this.profilerReporter = profilerReporter;
        this.operationalMetricEventReporter = operationalMetricEventReporter;
        this.warmState = warmState;
    }

    @Override
    public int getWidth() {
        return input.getWidth();
    }

    @Override
    public int getHeight() {
        return input.getHeight();
    }

    @Override
    public int getRotationDegrees() {
        return input.getRotationDegrees();
    }

    @Override
    public boolean getFacingFront() {
        return input.getFacingFront();
    }

    @Override
    public Closeable subscribeTo(Consumer<ImageProcessor.Input> onFrameAvailable) {
        return input.subscribeTo(onFrameAvailable);
    }

    @Override
    public ImageProcessor.Input.Frame readFrame() {
        long start = ElapsedClock.INSTANCE.now(TimeUnit.MILLISECONDS);
        ImageProcessor.Input.Frame frame = input.readFrame();
        if (profilerReporter != null) {
            long latencyMs = ElapsedClock.INSTANCE.now(TimeUnit.MILLISECONDS) - start;
            if (frame instanceof BitmapFrame) {
                profilerReporter.report(new Profiler.Event.ImageFrameProcessed.WithBitmap(((BitmapFrame) frame).getBitmap(),
                        latencyMs, WallClock.INSTANCE.now(TimeUnit.MILLISECONDS)));
            } else if (frame instanceof ImageFrame) {
                profilerReporter.report(new Profiler.Event.ImageFrameProcessed.WithImage(((ImageFrame) frame).getImage(),
                        latencyMs, WallClock.INSTANCE.now(TimeUnit.MILLISECONDS)));
            }
        }
        return frame;
    }

    @Override
    public void attachToGlContext(int textureId) {
        input.attachToGlContext(textureId);
    }

    @Override
    public void detachFromGlContext() {
        input.detachFromGlContext();
    }

    @Override
    public void close() {
        input.close();
    }

    @Override
    public String toString() {
        return input.toString();
    }
}
