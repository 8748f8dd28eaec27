package com.belrorix.camerakit.internal;

/** The result of a avatar asset fetch, as the asset: the fetched resource itself. */
public final class AvatarResultMapper implements Mapper {
    public static final AvatarResultMapper INSTANCE = new AvatarResultMapper();

    @Override
    public Object apply(Object value) {
        return value;
    }
}
