package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.AbstractSet;
import java.util.Collections;

/** The shared empty set. */
public final class EmptyItemSet extends AbstractSet {
    public static final EmptyItemSet INSTANCE = new EmptyItemSet();

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
