/*
 * Runs a subclass's write against the writer's sink, failing with an IOException when the sink is
 * missing.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public abstract class WriteTask implements Runnable {

    public final AsyncSink writer;

    public WriteTask(AsyncSink writer) {
        this.writer = writer;
    }

    /**
     * The int argument is ignored, so this matches the one-argument constructor.
     */
    public WriteTask(AsyncSink writer, int ignored) {
        this(writer);
    }

    @Override
    public final void run() {
        // Any exception, including the missing-sink IOException, goes to the writer's exception
        // handler rather than escaping run.
        try {
            if (writer.sink == null) {
                throw new IOException("Unable to perform write due to unavailable sink.");
            } else {
                doWrite();
            }
        } catch (Exception e) {
            ((ExceptionHandler) writer.exceptionHandler).onException(e);
        }
    }

    public abstract void doWrite() throws IOException;
}
