package com.belrorix.camerakit.internal;

/** The result of an image that was not processed (the lens core is released). */
public final class ProcessResults extends ProcessResult {
    public static final ProcessResults EMPTY = new ProcessResults();

    private ProcessResults() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
