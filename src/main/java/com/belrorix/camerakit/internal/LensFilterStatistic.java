package com.belrorix.camerakit.internal;

/** How many times the lens core applied a filter. */
public final class LensFilterStatistic {
    private final Filter filter;
    private final int count;

    public LensFilterStatistic(Filter filter, int count) {
        this.filter = filter;
        this.count = count;
    }

    public final Filter getFilter() {
        return this.filter;
    }

    public final int getCount() {
        return this.count;
    }

    /** A lens filter, by its id. */
    public static final class Filter {
        private final String id;

        public Filter(String id) {
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }
    }
}
