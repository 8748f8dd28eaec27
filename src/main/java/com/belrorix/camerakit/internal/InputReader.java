package com.belrorix.camerakit.internal;

/** The reader a schema reads from, over a CodedInput that keeps it as its reader. */
public final class InputReader {
    public final CodedInput input;

    public InputReader(CodedInput input) {
        this.input = input;
        input.reader = this;
    }
}
