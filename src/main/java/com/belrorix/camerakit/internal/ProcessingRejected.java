package com.belrorix.camerakit.internal;

/** The lens core's bitmap processing status REJECTED, as a result. */
public final class ProcessingRejected extends ProcessResult {
    public static final ProcessingRejected INSTANCE = new ProcessingRejected();

    private ProcessingRejected() {
    }

    @Override
    public String toString() {
        return "Rejected";
    }
}
