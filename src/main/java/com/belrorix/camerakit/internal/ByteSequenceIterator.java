package com.belrorix.camerakit.internal;

import java.util.NoSuchElementException;

/** Iterates the bytes of a sequence. */
public final class ByteSequenceIterator extends ReadOnlyIterator {
    public final ByteSequence sequence;
    public int position;

    public ByteSequenceIterator(ByteSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final boolean hasNext() {
        return position < sequence.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return sequence.byteAt(position++);
    }
}
