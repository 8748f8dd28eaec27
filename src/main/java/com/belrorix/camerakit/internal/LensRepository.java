package com.belrorix.camerakit.internal;

/** A repository of lenses: the lenses matching a query, delivered later. */
public interface LensRepository {
    AsyncValue query(QueryCriteria queryCriteria);
}
