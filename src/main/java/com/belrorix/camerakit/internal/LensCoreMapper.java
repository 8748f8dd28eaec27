/*
 * Turns a lens core into a stream of results. Its state changes are combined with the session's
 * active flags and folded by ActiveStateAccumulator. The folded values go through distinct, and
 * each one switches to a LensCoreSwitch stream.
 */
package com.belrorix.camerakit.internal;

public final class LensCoreMapper implements Mapper {
    public final LensCoreSession source;

    public LensCoreMapper(LensCoreSession session) {
        this.source = session;
    }

    @Override
    public final Object apply(Object obj) {
        LensAdjustments lensCore = (LensAdjustments) obj;
        ArgChecks.checkParameter(lensCore, "lensCore");
        EventStream changes = lensCore.state().changes();
        EventStream activeStates = this.source.activeStates;
        Boolean initial = Boolean.FALSE;
        // Start from an inactive state before any update arrives
        EventStream startingInactive = EventStream.concat(new StreamSource[]{EventStream.of(initial), activeStates});
        ArgChecks.checkNotNull(changes, "source1");
        // scan starts from the same false value that is prepended to the active-state stream.
        return EventStream.combine(changes, startingInactive, PairCombiner.INSTANCE).scan(initial, new ActiveStateAccumulator(this.source)).distinct().switchMap(new LensCoreSwitch(this.source, lensCore));
    }
}
