/*
 * Passes an Iterator to MapValueIterator and adds no behaviour of its own.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

public final class IteratorFlowable extends MapValueIterator {
    public IteratorFlowable(Iterator it) {
        super(it);
    }
}
