package com.belrorix.camerakit.internal;

import android.net.Uri;

/**
 * A factory of progressive media sources under its short name: the sources read through ja2's
 * data sources with the extractors c92 makes; a(uri) makes the source of a URI.
 */
public final class xm4 {
    public final ja2 dataSourceFactory;
    public final c92 extractorsFactory;

    public xm4(ja2 dataSourceFactory, c92 extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    public MediaSource a(Uri uri) {
        return new MediaSource(uri);
    }
}
