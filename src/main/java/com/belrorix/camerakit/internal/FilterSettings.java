/*
 * Holds two axis filters, two counters and three tuning parameters. reset replaces every member
 * with a fresh instance, with minCutoff 1.0, dCutoff 10.0 and beta 0.15, and the constructor calls
 * it, so a new object and a reset one start alike.
 */
package com.belrorix.camerakit.internal;

public final class FilterSettings {
    public FilterParameter dCutoff;
    public FilterParameter beta;
    public AxisFilter xFilter;
    public AxisFilter yFilter;
    public FilterParameter minCutoff;
    public Counter xCounter;
    public Counter yCounter;

    public FilterSettings() {
        this.reset();
    }

    public final void reset() {
        this.xFilter = new AxisFilter();
        this.yFilter = new AxisFilter();
        this.minCutoff = new FilterParameter(1.0);
        this.dCutoff = new FilterParameter(10.0);
        this.beta = new FilterParameter(0.15f);
        this.xCounter = new Counter();
        this.yCounter = new Counter();
    }
}
