package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The session's image processor: each frame an input makes available is read (bitmap frames;
 * camera textures need GL, which is not here), rendered by DefaultImageProcessor (through the lens
 * core's applied effect, or only turned and mirrored for the front camera without one) and drawn
 * into every connected output's surface. Failures go to the error consumer.
 */
public final class BitmapFrameProcessor implements ImageProcessor {
    public final DefaultImageProcessor renderer;
    public final Consumer<Throwable> onError;
    /** Each connected output and the surface it is drawn into. */
    public final Map<ImageProcessor.Output, Surface> outputs = new ConcurrentHashMap<>();

    public BitmapFrameProcessor(DefaultImageProcessor renderer, Consumer<Throwable> onError) {
        this.renderer = renderer;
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
        Object result = renderer.process(new BitmapRequest(source, new Rectangle(0, 0, source.getWidth(), source.getHeight()),
                input.getRotationDegrees(), 0, input.getFacingFront(), null, false, null));
        if (!(result instanceof WithBitmap)) {
            onError.accept(new ImageProcessor.Failure.Graphics("Frame not rendered: " + result, null));
            return;
        }
        Bitmap rendered = ((WithBitmap) result).bitmap;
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
