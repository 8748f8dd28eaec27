/*
 * Holds the description of a media source request: URI, MIME type, DRM configuration, stream keys,
 * cache key, track selections and tag. Equality and hashing cover these fields. uri, streamKeys
 * and trackSelections are dereferenced directly, so they must be non-null, while mimeType,
 * drmConfig, customCacheKey and tag may be null.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

import java.util.List;

public abstract class MediaSourceRequest {
    public final Uri uri;
    public final String mimeType;
    public final DrmConfiguration drmConfig;
    public final List streamKeys;
    public final String customCacheKey;
    public final FrozenList trackSelections;
    public final Object tag;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the MediaSourceRequest type is checked, so instances of different subclasses
        // compare equal when their fields match.
        if (!(o instanceof MediaSourceRequest)) {
            return false;
        }
        MediaSourceRequest other = (MediaSourceRequest) o;
        // The null comparison stands for a field that is always absent.
        return uri.equals(other.uri)
                && MediaUtil.areEqual(mimeType, other.mimeType)
                && MediaUtil.areEqual(drmConfig, other.drmConfig)
                && MediaUtil.areEqual((Object) null, (Object) null)
                && streamKeys.equals(other.streamKeys)
                && MediaUtil.areEqual(customCacheKey, other.customCacheKey)
                && trackSelections.equals(other.trackSelections)
                && MediaUtil.areEqual(tag, other.tag);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals, and a null field adds 0. For example,
        // with mimeType null the second step is just uri.hashCode() * 31 * 31, keeping equal
        // requests at equal hashes.
        int result = uri.hashCode() * 31;
        result = (result + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
        // 961 = 31 * 31: the always-absent field contributes 0.
        result = (result + (drmConfig == null ? 0 : drmConfig.hashCode())) * 961;
        result = (streamKeys.hashCode() + result) * 31;
        result = (result + (customCacheKey == null ? 0 : customCacheKey.hashCode())) * 31;
        result = (trackSelections.hashCode() + result) * 31;
        // The tag is added last with no further multiply, ending the chain.
        return result + (tag != null ? tag.hashCode() : 0);
    }

    public MediaSourceRequest(Uri uri, String mimeType, DrmConfiguration drmConfig, List streamKeys,
                              String customCacheKey, FrozenList trackSelections, Object tag) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfig = drmConfig;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.trackSelections = trackSelections;
        // Converts every track selection; the resulting list is not kept.
        FrozenListBuilder keys = FrozenList.builder();
        // Each element must be a TrackSelection, or the cast throws and construction fails.
        for (int i = 0; i < trackSelections.size(); i++) {
            keys.add(SelectionKey.of(((TrackSelection) trackSelections.get(i)).getKey()));
        }
        keys.build();
        this.tag = tag;
    }

    // The extra argument is ignored.
    public MediaSourceRequest(Uri uri, String mimeType, DrmConfiguration drmConfig, List streamKeys,
                              String customCacheKey, FrozenList trackSelections, Object tag, int flags) {
        this(uri, mimeType, drmConfig, streamKeys, customCacheKey, trackSelections, tag);
    }
}
