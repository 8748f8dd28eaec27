/*
 * Connects an ImageProcessor to an image file by building a FileImageInput from the file, size
 * limit, mirroring, scales and options stored at construction. attachProcessor schedules the
 * connection on the calling thread's looper and returns a Closeable that ends it. The scheduled
 * connect and the returned Closeable share only an AtomicReference, in which connect stores the
 * input if the slot is still empty and close places a marker.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Pools;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.Processor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A file based {@link Source} that connects an attached {@link ImageProcessor} to an image file.
 */
public final class FileImageSource implements Source {
   
    public final Context context;
    public final File file;
    public final int maxSize;
    public final boolean mirrored;
    public final float scaleX;
    public final float scaleY;
    public final Set options;

    /**
     * Marker placed in the connection reference on close; it is a plain Object, so closeConnection
     * never treats it as an input to close.
     */
    private static final Object CLOSED = new Object();

    public FileImageSource(
                           Context context,
                           File file,
                           int maxSize,
                           boolean mirrored,
                           float scaleX,
                           float scaleY,
                           Set options
    ) {

        // Null context, file or options go to the null checks; maxSize, mirroring and the scales
        // are stored without range checks.
        ArgChecks.checkNotNull(context, "context");
        ArgChecks.checkNotNull(file, "file");
        ArgChecks.checkNotNull(options, "options");

        this.context = context;
        this.file = file;
        this.maxSize = maxSize;
        this.mirrored = mirrored;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.options = options;
    }

    public final Closeable attachProcessor(ImageProcessor processor) {
        ArgChecks.checkNotNull(processor, "processor");

        // Holds null until connect stores the input, then the input, or the CLOSED marker once
        // closed.
        AtomicReference inputConnection = new AtomicReference();
        Runnable connect = () -> connect(inputConnection, processor, this);
        Looper looper = Looper.myLooper();
        // A thread without a looper falls back to the main looper, so the connection is made on
        // the main thread.
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        // With no looper available at all, the connection is made synchronously on the calling
        // thread.
        if (looper != null) {
            new Handler(looper).post(connect);
        } else {
            connect.run();
        }
        // Closing before the posted runnable has run marks the connection closed, and connect then
        // closes the input it builds.
        return () -> closeConnection(inputConnection);
    }

    @Override
    public final Closeable attach(Processor processor) {
        // A processor that is not an ImageProcessor fails this cast with ClassCastException.
        return attachProcessor((ImageProcessor) processor);
    }

    public static final void connect(AtomicReference inputConnection, ImageProcessor processor, FileImageSource this$0) {
        ArgChecks.checkNotNull(inputConnection, "$inputConnection");
        ArgChecks.checkNotNull(processor, "$processor");
        ArgChecks.checkNotNull(this$0, "this$0");

        Pools.SynchronizedPool pool = ImagePools.pool;
        ArgChecks.checkNotNull(this$0.context, "context");
        ArgChecks.checkNotNull(this$0.file, "file");
        ArgChecks.checkNotNull(this$0.options, "options");

        // The input is built before touching the reference, so a close that happens during
        // construction is caught by the CAS below.
        FileImageInput input = new FileImageInput(
                processor,
                this$0.context,
                this$0.file,
                this$0.maxSize,
                this$0.mirrored,
                this$0.scaleX,
                this$0.scaleY,
                this$0.options
        );
        if (!inputConnection.compareAndSet(null, input)) {
            // Already closed before the input was built.
            input.close();
        }
    }

    public static final void closeConnection(AtomicReference $inputConnection) throws IOException {
        ArgChecks.checkNotNull($inputConnection, "$inputConnection");
        Closeable closeable;
        // Mark the connection closed; a stored input is taken out and closed only once, and a
        // later connect closes its own input.
        Object previous = $inputConnection.getAndSet(CLOSED);
        // Returns without closing anything when no input was stored yet (null) or the connection
        // was already closed (the marker).
        if (!(previous instanceof Closeable)) {
            return;
        }
        closeable = (Closeable) previous;
        closeable.close();
    }

}
