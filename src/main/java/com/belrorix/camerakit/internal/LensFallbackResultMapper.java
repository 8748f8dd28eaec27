package com.belrorix.camerakit.internal;

/** The result of a fallback asset fetch, as the asset: the fetched resource itself. */
public final class LensFallbackResultMapper implements Mapper {
    public static final LensFallbackResultMapper INSTANCE = new LensFallbackResultMapper();

    @Override
    public Object apply(Object value) {
        return value;
    }
}
