package com.belrorix.camerakit.internal;

/** The result of a remote-URL asset fetch, as the asset: the fetched resource itself. */
public final class RemoteUrlResultMapper implements Mapper {
    public static final RemoteUrlResultMapper INSTANCE = new RemoteUrlResultMapper();

    @Override
    public Object apply(Object value) {
        return value;
    }
}
