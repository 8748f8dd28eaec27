package com.belrorix.camerakit.internal;

import java.io.Closeable;

/** A queue of objects kept in a file: iterated from the head, closed when done. */
public interface ObjectQueue extends Iterable, Closeable {
}
