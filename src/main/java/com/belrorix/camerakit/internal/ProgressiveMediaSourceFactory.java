package com.belrorix.camerakit.internal;

import android.net.Uri;

/**
 * A factory of progressive media sources: the sources read through LensResourceDataSourceFactory's
 * data sources with the extractors ExtractorsFactory makes; a(uri) makes the source of a URI.
 */
public final class ProgressiveMediaSourceFactory {
    public final LensResourceDataSourceFactory dataSourceFactory;
    public final ExtractorsFactory extractorsFactory;

    public ProgressiveMediaSourceFactory(LensResourceDataSourceFactory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    public MediaSource a(Uri uri) {
        return new MediaSource(uri);
    }
}
