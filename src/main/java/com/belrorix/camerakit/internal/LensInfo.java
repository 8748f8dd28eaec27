package com.belrorix.camerakit.internal;

/** A lens as a repository lists it: id, content file, its validation, name, icon, kind and media. */
public final class LensInfo {
    public final CacheKey id;
    public final Source source;
    public final LensValidation validation;
    public final String name;
    public final Source icon;
    public final LensVariant variant;
    public final LensVisibility visibility;
    public final LensContent content;

    public LensInfo(CacheKey id, Source source, LensValidation validation, String name, Source icon, Object preview,
            LensVariant variant, Object vendorData, Object option, Object extras, LensVisibility visibility,
            LensContent content, int defaults) {
        this.id = id;
        this.source = source;
        this.validation = validation;
        this.name = name;
        this.icon = icon;
        this.variant = variant;
        this.visibility = visibility;
        this.content = content;
    }

    @Override
    public String toString() {
        return "LensInfo(id=" + id.id + ", name=" + name + ", source=" + source + ", icon=" + icon + ')';
    }
}
