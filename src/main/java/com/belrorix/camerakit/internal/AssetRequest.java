package com.belrorix.camerakit.internal;

import java.util.Map;

/** A request for a lens asset: its id, the media it maps to, how to get it, whether it is required. */
public final class AssetRequest implements LensItem {
    public final CacheKey assetId;
    public final Map mapping;
    public final AssetRequestType type;
    public final Requirement requirement;

    public AssetRequest(CacheKey assetId, Map mapping, AssetRequestType type, Requirement requirement, int defaults) {
        this.assetId = assetId;
        this.mapping = mapping;
        this.type = type;
        this.requirement = requirement == null ? Requirement.REQUIRED : requirement;
    }

    public AssetRequest(CacheKey assetId, Map mapping, Object checksum, AssetRequestType type, Object extras, Requirement requirement, int defaults) {
        this(assetId, mapping, type, requirement, defaults);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AssetRequest)) {
            return false;
        }
        AssetRequest that = (AssetRequest) other;
        return assetId.equals(that.assetId) && mapping.equals(that.mapping) && type == that.type && requirement == that.requirement;
    }

    @Override
    public int hashCode() {
        return (assetId.hashCode() * 31 + mapping.hashCode()) * 31 + java.util.Objects.hashCode(type);
    }

    @Override
    public String toString() {
        return "AssetRequest(id=" + assetId.id + ", type=" + type + ", requirement=" + requirement + ')';
    }
}
