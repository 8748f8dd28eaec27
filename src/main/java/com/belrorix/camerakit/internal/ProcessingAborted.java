package com.belrorix.camerakit.internal;

/** The lens core's bitmap processing status ABORTED, as a result. */
public final class ProcessingAborted extends ProcessResult {
    public static final ProcessingAborted INSTANCE = new ProcessingAborted();

    private ProcessingAborted() {
    }

    @Override
    public String toString() {
        return "Aborted";
    }
}
