package com.belrorix.camerakit.internal;

/** Where an asset is: its URI. */
public final class AssetLocation {
    public final String uri;

    public AssetLocation(String uri) {
        this.uri = uri;
    }
}
