package com.belrorix.camerakit.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Handler;
import android.os.Looper;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Set;

/**
 * An input of one still image read from a file: decoded to fit maxSize (its longer side), scaled
 * by scaleX/scaleY and flipped when mirrored (a mirrored image counts as from the front camera).
 * It connects itself to the processor when made; closing disconnects it and frees the bitmap.
 */
public final class FileImageInput implements FrameInput, Closeable {
    public final Bitmap bitmap;
    public final boolean mirrored;
    public final Closeable connection;
    public final Handler handler;

    public FileImageInput(ImageProcessor processor, Context context, File file, int maxSize, boolean mirrored,
            float scaleX, float scaleY, Set options) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (maxSize > 0 && Math.max(bounds.outWidth, bounds.outHeight) / (decode.inSampleSize * 2) >= maxSize) {
            decode.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(file.getPath(), decode);
        if (decoded == null) {
            throw new IllegalArgumentException("Cannot decode image file " + file);
        }
        Matrix matrix = new Matrix();
        float scale = maxSize > 0 && Math.max(decoded.getWidth(), decoded.getHeight()) > maxSize
                ? (float) maxSize / Math.max(decoded.getWidth(), decoded.getHeight()) : 1.0F;
        matrix.postScale(scale * scaleX * (mirrored ? -1.0F : 1.0F), scale * scaleY);
        this.bitmap = matrix.isIdentity() ? decoded
                : Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        this.mirrored = mirrored;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        this.connection = processor.connectInput(this, options);
    }

    @Override
    public com.belrorix.camerakit.internal.Frame getFrame() {
        return new BitmapFrame(bitmap);
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public int getRotationDegrees() {
        return 0;
    }

    @Override
    public boolean getFacingFront() {
        return mirrored;
    }

    /** The image is one frame: the subscriber is told once that it is available. */
    @Override
    public Closeable subscribeTo(Consumer<ImageProcessor.Input> onFrameAvailable) {
        Runnable notify = () -> onFrameAvailable.accept(this);
        handler.post(notify);
        return () -> handler.removeCallbacks(notify);
    }

    @Override
    public ImageProcessor.Input.Frame readFrame() {
        return getFrame();
    }

    @Override
    public void attachToGlContext(int textureId) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
    }

    @Override
    public void detachFromGlContext() {
    }

    @Override
    public void close() {
        try {
            connection.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            bitmap.recycle();
        }
    }
}
