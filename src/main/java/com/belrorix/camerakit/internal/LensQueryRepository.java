/*
 * Answers lens queries from a query engine that is built lazily on the first query, using the
 * scheduler, groups provider and enabled flag. Each query flat-maps that engine's Singles through
 * a QueryMapper bound to the criteria.
 */
package com.belrorix.camerakit.internal;

public final class LensQueryRepository implements LensQuerySource {

    public final LazyValue lazyQueryEngine;

    public LensQueryRepository(TaskScheduler scheduler, CarouselGroupsProvider groupsProvider, boolean enabled) {
        ArgChecks.checkParameterNotNull(scheduler, "scheduler");
        this.lazyQueryEngine = Lazies.of(new QueryEngineInitializer(scheduler, groupsProvider, enabled));
    }

    @Override
    public final ReactiveStream query(QueryCriteria queryCriteria) {
        ArgChecks.checkParameterNotNull(queryCriteria, "queryCriteria");
        Singles engine = ((Singles) this.lazyQueryEngine.getValue());
        QueryMapper mapper = new QueryMapper(queryCriteria);
        return engine.flatMap(mapper);
    }
}
