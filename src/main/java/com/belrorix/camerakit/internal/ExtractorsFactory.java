package com.belrorix.camerakit.internal;

/** Makes the container extractors to try, in order. */
public interface ExtractorsFactory {
    Extractor[] a();
}
