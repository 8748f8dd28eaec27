package com.belrorix.camerakit.internal;

/** A camera session, the scope of its extensions. */
public interface SessionHandle {
    /** Closes the session; a handle that holds nothing has nothing to close. */
    default void close() {}
}
