package com.belrorix.camerakit.internal;

/** A request for an avatar's dynamic asset of a kind. */
public final class AvatarRequest implements LensItem {
    public final CacheKey assetId;
    public final CacheKey avatarId;
    public final AssetKind kind;

    public AvatarRequest(CacheKey assetId, CacheKey avatarId, AssetKind kind) {
        this.assetId = assetId;
        this.avatarId = avatarId;
        this.kind = kind;
    }
}
