package com.belrorix.camerakit.internal;

/** The result of a content-URI asset fetch, as the asset: the fetched resource itself. */
public final class ContentUriResultMapper implements Mapper {
    public static final ContentUriResultMapper INSTANCE = new ContentUriResultMapper();

    @Override
    public Object apply(Object value) {
        return value;
    }
}
