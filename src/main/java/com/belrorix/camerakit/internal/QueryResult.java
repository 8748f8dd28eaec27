package com.belrorix.camerakit.internal;

/** The answer to a lens query, given later (a value may be null: nothing found). */
public final class QueryResult {
    public final ReactiveSource source;

    public QueryResult(ReactiveSource source) {
        this.source = source;
    }

    public QueryResult map(Mapper mapper) {
        return new QueryResult(source.map(mapper));
    }

    public QueryResult flatMap(Mapper mapper) {
        return new QueryResult(source.flatMap(mapper));
    }
}
