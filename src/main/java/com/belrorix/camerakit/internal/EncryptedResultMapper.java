package com.belrorix.camerakit.internal;

/** The result of a encrypted asset fetch, as the asset: the fetched resource itself. */
public final class EncryptedResultMapper implements Mapper {
    public static final EncryptedResultMapper INSTANCE = new EncryptedResultMapper();

    @Override
    public Object apply(Object value) {
        return value;
    }
}
