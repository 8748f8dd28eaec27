package com.belrorix.camerakit.internal;

/** Maps a value (the mapping may fail). */
public interface MapperFunction {
    Object apply(Object value) throws Exception;
}
