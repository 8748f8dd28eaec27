package com.belrorix.camerakit.internal;

/** Turns one input of a filter pipeline step into what its filters are applied to. */
public interface InputTransformer {
    Object transform(Object input);
}
