package com.belrorix.camerakit.internal;

/** Told of a client stream's headers, messages, readiness and close. */
public interface StreamListener {
    /** Ignores every event. */
    StreamListener DEFAULT = new StreamListener() {
        @Override
        public void closed(CallStatus status, CallProgress progress, CallMetadata trailers) {}

        @Override
        public void headersRead(CallMetadata headers) {}

        @Override
        public void messagesAvailable(MessageSource messages) {}

        @Override
        public void onReady() {}
    };

    void closed(CallStatus status, CallProgress progress, CallMetadata trailers);

    void headersRead(CallMetadata headers);

    void messagesAvailable(MessageSource messages);

    void onReady();
}
