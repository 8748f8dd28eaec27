package com.belrorix.camerakit.internal;

/** Takes the result of a lens request once it is made. */
public interface RequestOptions {
    void accept(Object value);
}
