package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.looksery.sdk.LSCoreManagerWrapper;

import java.io.Closeable;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The session's image processor, until DefaultImageProcessor's render path is in the build: each
 * frame an input makes available is read (bitmap frames; camera textures need GL, which is not
 * here), rendered through the lens core (its applied effect, mirrored for the front camera) and
 * drawn into every connected output's surface. Failures go to the error consumer.
 */
public final class BitmapFrameProcessor implements ImageProcessor {
    public final LSCoreManagerWrapper lensCore;
    public final Consumer<Throwable> onError;
    /** Each connected output and the surface it is drawn into. */
    public final Map<ImageProcessor.Output, Surface> outputs = new ConcurrentHashMap<>();

    public BitmapFrameProcessor(LSCoreManagerWrapper lensCore, Consumer<Throwable> onError) {
        this.lensCore = lensCore;
        this.onError = onError;
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input) {
        return connectInput(input, EmptyOptions.INSTANCE);
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input, Set options) {
        return input.subscribeTo(this::render);
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output) {
        return connectOutput(output, EmptyOptions.INSTANCE);
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output, Set options) {
        boolean owned = !(output instanceof ImageProcessor.Output.BackedBySurface);
        Surface surface = owned
                ? new Surface(((ImageProcessor.Output.BackedBySurfaceTexture) output).getSurfaceTexture())
                : ((ImageProcessor.Output.BackedBySurface) output).getSurface();
        outputs.put(output, surface);
        return () -> {
            outputs.remove(output);
            if (owned) {
                surface.release();
            }
        };
    }

    /** No capability (face, depth...) is ever asked for. */
    @Override
    public final Closeable observeRequiredCapabilities(Consumer onCapabilitiesRequested) {
        return () -> { };
    }

    public final void render(ImageProcessor.Input input) {
        if (outputs.isEmpty()) {
            return;
        }
        ImageProcessor.Input.Frame frame = input.readFrame();
        if (!(frame instanceof BitmapFrame)) {
            return;
        }
        Bitmap source = ((BitmapFrame) frame).getBitmap();
        Bitmap rendered = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        LSCoreManagerWrapper.BitmapProcessingStatus status = lensCore.processBitmap(source, rendered, null,
                input.getRotationDegrees(), input.getFacingFront(), 0, false);
        if (status != LSCoreManagerWrapper.BitmapProcessingStatus.SUCCESS) {
            onError.accept(new ImageProcessor.Failure.Graphics("Frame not rendered: " + status, null));
            return;
        }
        for (Map.Entry<ImageProcessor.Output, Surface> entry : outputs.entrySet()) {
            try {
                Canvas canvas = entry.getValue().lockCanvas(null);
                Rect bounds = canvas.getWidth() > 0 && canvas.getHeight() > 0
                        ? new Rect(0, 0, canvas.getWidth(), canvas.getHeight())
                        : new Rect(0, 0, rendered.getWidth(), rendered.getHeight());
                canvas.drawBitmap(rendered, null, bounds, null);
                entry.getValue().unlockCanvasAndPost(canvas);
                entry.getKey().writeFrame();
            } catch (RuntimeException e) {
                onError.accept(new ImageProcessor.Failure.Graphics("Output " + entry.getKey() + " failed", e));
            }
        }
    }
}
