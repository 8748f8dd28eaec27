/*
 * Converts internal LensFilterStatistic values to public FilterStatistic objects holding the
 * filter's id and its count. One shared stateless instance serves as the Mapper.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.FilterStatistic;

public final class FilterStatisticMapper implements Mapper {
    public static final FilterStatisticMapper INSTANCE = new FilterStatisticMapper();

    public static FilterStatistic toFilterStatistic(LensFilterStatistic filterStatistic) {
        Checks.notNullParameter(filterStatistic, "filterStatistic");
        return new FilterStatistic(filterStatistic.getFilter().getId(), filterStatistic.getCount());
    }

    @Override // com.belrorix.camerakit.internal.Mapper
    public final Object apply(Object obj) {
        // Input that is not a LensFilterStatistic fails the cast with ClassCastException before
        // the null check runs.
        return toFilterStatistic((LensFilterStatistic) obj);
    }
}
