/*
 * Pooled task that drains the input streams of a single call. It parses each stream into a message
 * and passes the message to the state's listener. If the state already carries a status, every
 * remaining stream is closed without being read. If parsing or delivery fails, the rest of the
 * streams are closed and a FAILURE status holding the cause is stored on the shared state. The
 * call's failure handler is then notified.
 */
package com.belrorix.camerakit.internal;

import java.io.InputStream;
import java.util.logging.Logger;

public final class MessageReader extends PooledTask {
    public final StreamState state;
    public final MessageStreams streams;

    public MessageReader(StreamState state, MessageStreams streams) {
        // The task context is taken from state.call, so state and its call must both be set before
        // this task is constructed.
        super(TaskContexts.of(state.call));
        this.state = state;
        this.streams = streams;
    }

    @Override
    public final void execute() {
        TraceTag sessionUtils = this.state.call.traceTag;
        TraceRecorder loggers = TraceRecorders.RECORDER;
        loggers.getClass();
        loggers.getClass();
        try {
            readStreams();
        } finally {
            TraceTag sessionUtils2 = this.state.call.traceTag;
            loggers.getClass();
        }
    }

    public final void readStreams() {
        // Once a status is set, nothing more is parsed. The remaining streams are still pulled
        // until next returns null and closed quietly, so none stays open.
        if (this.state.status != null) {
            MessageStreams streams = this.streams;
            Logger logger = StreamCloser.LOGGER;
            while (true) {
                InputStream next = streams.next();
                if (next == null) {
                    return;
                } else {
                    StreamCloser.closeQuietly(next);
                }
            }
        } else {
            try {
                while (true) {
                    InputStream next2 = this.streams.next();
                    if (next2 == null) {
                        return;
                    }
                    // On a parse or delivery error, the stream is closed quietly before the error
                    // propagates. On success it is closed normally, and an exception from that
                    // close is handled by the outer catch.
                    try {
                        StreamState readerState = this.state;
                        readerState.listener.onMessage(readerState.call.parser.parse(next2));
                    } catch (Throwable th) {
                        StreamCloser.closeQuietly(next2);
                        throw th;
                    }
                    next2.close();
                }
            } catch (Throwable th2) {
                // Draining continues until next returns null, and only then is the failure
                // recorded. The status is set before the handler is called, so any later call to
                // readStreams takes the drain-only path.
                MessageStreams streams2 = this.streams;
                Logger logger2 = StreamCloser.LOGGER;
                while (true) {
                    InputStream next3 = streams2.next();
                    if (next3 == null) {
                        break;
                    } else {
                        StreamCloser.closeQuietly(next3);
                    }
                }
                StreamState readerState2 = this.state;
                CallStatus status = CallStatus.FAILURE.withCause(th2).withDescription("Failed to read message.");
                readerState2.status = status;
                readerState2.call.failureHandler.onFailure(status);
            }
        }
    }
}
