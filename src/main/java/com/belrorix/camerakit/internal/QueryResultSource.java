package com.belrorix.camerakit.internal;

/** A query result as a source: its value, or empty when it is null. */
public final class QueryResultSource extends ReactiveSource {
    public final QueryResult result;

    public QueryResultSource(QueryResult result) {
        this.result = result;
    }

    @Override
    public void subscribeActual(ResultObserver observer) {
        result.source.filter(value -> value != null).subscribe(observer);
    }
}
