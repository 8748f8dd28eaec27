/*
 * MediasParams variant that holds a single load-next-page observable. Equality depends on that
 * signal alone, and the page size 15 is a constant that only toString and hashCode use.
 */
package com.belrorix.camerakit.internal;

public final class AllMediasParams extends MediasParams {

    /**
     * The constructor accepts a SignalObservable but stores it under the wider Observable type
     * that getLoadNextPageSignal returns.
     */
    public final Observable loadNextPageSignal;

    @Override
    public final Observable getLoadNextPageSignal() {
        return this.loadNextPageSignal;
    }

    public AllMediasParams(SignalObservable loadNextPageSignal) {
        super(0);
        this.loadNextPageSignal = loadNextPageSignal;
    }

    @Override
    public final boolean equals(Object obj) {
        AllMediasParams allMediasParams;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllMediasParams)) {
            return false;
        }
        allMediasParams = (AllMediasParams) obj;
        allMediasParams.getClass();
        if (!ArgChecks.areEqual(this.loadNextPageSignal, allMediasParams.loadNextPageSignal)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "All(mediasPerPage=15, loadNextPageSignal=" + this.loadNextPageSignal + ")";
    }

    @Override
    public final int hashCode() {
        // Adds a constant term for the fixed page size: signal hash + 15 * 31, which is the signal
        // hash + 465. A null signal would throw here.
        return this.loadNextPageSignal.hashCode() + (Integer.hashCode(15) * 31);
    }
}
