/*
 * Gives ReadableByteData implementations default behaviour: a bounds check against readable bytes,
 * a no-op close and mark, and a reset that throws UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

/** Base implementation of {@link ReadableByteData} with default operations. */
public abstract class AbstractPeekableStream implements ReadableByteData {
    /**
     * Example: with 3 readable bytes, a size of 4 throws and a size of 3 passes.
     */
    public final void ensureAvailable(int size) {
        if (readableBytes() < size) {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public void close() {}

    @Override
    public boolean markSupported() {
        // Mark support depends only on whether the subclass also implements MarkableByteData.
        return this instanceof MarkableByteData;
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void mark() {}
}
