package com.belrorix.camerakit.internal;

/** The result of a device asset fetch, as the asset: the fetched resource itself. */
public final class DeviceAssetResultMapper implements Mapper {
    public static final DeviceAssetResultMapper INSTANCE = new DeviceAssetResultMapper();

    @Override
    public Object apply(Object value) {
        return value;
    }
}
