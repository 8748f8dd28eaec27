package com.belrorix.camerakit.internal;

/** An asset request resolved for a device. */
public final class DeviceAssetRequest implements LensItem {
    public final AssetRequest assetRequest;
    public final DeviceSpec device;

    public DeviceAssetRequest(AssetRequest assetRequest, DeviceSpec device) {
        this.assetRequest = assetRequest;
        this.device = device;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeviceAssetRequest && ((DeviceAssetRequest) other).assetRequest.equals(assetRequest);
    }

    @Override
    public int hashCode() {
        return assetRequest.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceAssetRequest(" + assetRequest + ')';
    }
}
