/*
 * Queries results by a string and two flags; DEFAULT delegates to DefaultLensSearch.query.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public interface LensSearcher {
    public static final LensSearcher DEFAULT = DefaultLensSearch::query;

    List query(String str, boolean z, boolean z2) throws MediaCodecQueryException;
}
