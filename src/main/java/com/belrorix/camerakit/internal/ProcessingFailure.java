package com.belrorix.camerakit.internal;

/** The lens core's bitmap processing status FAILURE, as a result. */
public final class ProcessingFailure extends ProcessResult {
    public static final ProcessingFailure INSTANCE = new ProcessingFailure();

    private ProcessingFailure() {
    }

    @Override
    public String toString() {
        return "Failure";
    }
}
