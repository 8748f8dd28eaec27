package com.belrorix.camerakit.internal;

/** Maps each tick to the durations the accumulator gathered since the last tick. */
public final class AccumulatingMapper implements Mapper {
    public final ResultListener accumulator;

    public AccumulatingMapper(ResultListener accumulator) {
        this.accumulator = accumulator;
    }

    @Override
    public final Object apply(Object tick) {
        return accumulator.a();
    }
}
