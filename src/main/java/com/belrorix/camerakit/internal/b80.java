package com.belrorix.camerakit.internal;

/** Consumer under its short name. */
public interface b80 {
    void accept(Object value) throws Exception;
}
