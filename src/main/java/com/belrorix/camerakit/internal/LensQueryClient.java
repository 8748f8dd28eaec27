package com.belrorix.camerakit.internal;

/** Answers lens queries. */
public interface LensQueryClient {
    QueryResult query(Object query);
}
