/*
 * Represents a preset image source for one lens: a CacheKey identifying the lens plus the list of
 * preset images, both required to be non-null. The payload getter returns the key and the items
 * getter returns the list as stored. Equality covers both fields.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class ImagesWithFacesAndVideos extends PresetImagesSource {
    public final CacheKey lensId;
    public final List presetImages;

    public ImagesWithFacesAndVideos(CacheKey lensId, List presetImages) {
        super(0);
        Checks.notNullParameter(lensId, "lensId");
        Checks.notNullParameter(presetImages, "presetImages");
        this.lensId = lensId;
        // The list is kept by reference, so later changes to it also change this object's equality
        // and hash.
        this.presetImages = presetImages;
    }

    @Override // com.belrorix.camerakit.internal.PresetImagesSource
    public final CacheKey getPayload() {
        return this.lensId;
    }

    @Override // com.belrorix.camerakit.internal.PresetImagesSource
    public final List getItems() {
        return this.presetImages;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other PresetImagesSource types never compare equal to this one, even with identical
        // contents.
        if (!(obj instanceof ImagesWithFacesAndVideos)) {
            return false;
        }
        ImagesWithFacesAndVideos imagesWithFacesAndVideos = (ImagesWithFacesAndVideos) obj;
        // Both fields must match; the list comparison follows List.equals, so element order and
        // element equality both count.
        return Checks.areEqual(this.lensId, imagesWithFacesAndVideos.lensId) && Checks.areEqual(this.presetImages, imagesWithFacesAndVideos.presetImages);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash uses lensId.value, while equals compares whole lensId objects. The two agree
        // only as long as CacheKey equality follows value.
        return this.presetImages.hashCode() + (this.lensId.value.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ImagesWithFacesAndVideos(lensId=" + this.lensId + ", presetImages=" + this.presetImages + ')';
    }
}
