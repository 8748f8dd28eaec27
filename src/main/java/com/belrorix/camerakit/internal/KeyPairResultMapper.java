package com.belrorix.camerakit.internal;

/** The result of a key-pair asset fetch, as the asset: the fetched resource itself. */
public final class KeyPairResultMapper implements Mapper {
    public static final KeyPairResultMapper INSTANCE = new KeyPairResultMapper();

    @Override
    public Object apply(Object value) {
        return value;
    }
}
