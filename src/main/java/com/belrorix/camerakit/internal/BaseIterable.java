/*
 * Makes every ByteSequence subclass iterable by handing out a ByteSequenceIterator over itself.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

public abstract class BaseIterable extends ByteSequence {
    @Override
    public final Iterator iterator() {
        return new ByteSequenceIterator(this);
    }
}
