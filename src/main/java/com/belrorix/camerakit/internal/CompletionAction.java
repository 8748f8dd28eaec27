package com.belrorix.camerakit.internal;

/** Run when a stream completes. */
public interface CompletionAction {
    void run() throws Exception;
}
