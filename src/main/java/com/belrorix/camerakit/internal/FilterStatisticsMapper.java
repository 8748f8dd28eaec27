/*
 * Maps each Initiated value to a stream of filter statistics. Ticks from an interval on the
 * computation scheduler are each turned into a statistics request by StatisticsMapper. The polling
 * stops once the lens adjustments emit a FilterEvent that is mapped against the same Initiated.
 * Results are observed on the computation scheduler and looked up against that Initiated.
 */
package com.belrorix.camerakit.internal;

import static com.belrorix.camerakit.internal.Checks.checkNotNull;

public final class FilterStatisticsMapper implements Mapper {
    public final LensAdjustments lensAdjustments;
    public final FilterStatisticsConfig config;

    public FilterStatisticsMapper(LensAdjustments lensAdjustments,
                                  FilterStatisticsConfig config) {
        this.lensAdjustments = lensAdjustments;
        this.config = config;
    }

    @Override
    public final Object apply(Object o) {
        Initiated initiated = (Initiated) o;
        checkNotNull(initiated, "initiated");
        // This is the stop signal for the polling below: the filter events narrowed to FilterEvent
        // and mapped with this Initiated.
        CompletionSignal filterReady = lensAdjustments.getEvents().getFilter().ofType(FilterEvent.class).map(new InitiatedMapper(initiated)).build();
        TimedStream statistics = EventStream.interval(0L, config.filterStatisticRequestInterval, config.filterStatisticRequestIntervalTimeUnit,
                        ((QualifiedSchedulers) config.qualifiedSchedulers).computationScheduler)
                .concatMap(new StatisticsMapper(lensAdjustments))
                .takeUntil(filterReady);
        // The statistics are wrapped, then switched onto the computation scheduler before the
        // per-Initiated lookup.
        return new FlowWrapper(statistics, null)
                .observeOn(((QualifiedSchedulers) config.qualifiedSchedulers).computationScheduler)
                .map(new StatisticsLookup(initiated));
    }
}
