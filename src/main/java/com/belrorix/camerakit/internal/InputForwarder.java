package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.AudioProcessor;

import java.io.Closeable;
import java.io.IOException;

/**
 * The audio processor a source attaches to: an input connected to it is connected to the lens
 * core's audio processor while one is published (Present), moving along when it changes; closing
 * it closes that connection.
 */
public final class InputForwarder implements AudioProcessor {
    public final DefaultLensAudioProcessor owner;

    public InputForwarder(DefaultLensAudioProcessor owner) {
        this.owner = owner;
    }

    @Override
    public Closeable connectInput(AudioProcessor.Input input) {
        ArgChecks.checkNotNullParameter(input, "input");
        Closeable[] connection = {null};
        StreamHandle handle = owner.scheduler.subscribe(value -> {
            synchronized (connection) {
                closeQuietly(connection[0]);
                connection[0] = value instanceof Present
                        ? ((LensCoreAudioProcessor) ((Present) value).value).connectInput(input) : null;
            }
        }, error -> RxJavaPlugins.onError((Throwable) error), () -> { });
        return () -> {
            handle.dispose();
            synchronized (connection) {
                closeQuietly(connection[0]);
                connection[0] = null;
            }
        };
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                RxJavaPlugins.onError(e);
            }
        }
    }
}
