package com.belrorix.camerakit.internal;

import java.util.Set;
import java.util.List;
import java.util.ArrayList;

/** Keeps the lenses of a list that the criteria (a FilterCriteria) asks for. */
public final class CriteriaFilter implements Mapper {
    public final QueryCriteria criteria;

    public CriteriaFilter(QueryCriteria criteria) {
        this.criteria = criteria;
    }

    @Override
    public Object apply(Object value) {
        Set ids = ((FilterCriteria) criteria).lensIds;
        ArrayList kept = new ArrayList();
        for (Object lens : (List) value) {
            if (ids.contains(((LensInfo) lens).id.id)) {
                kept.add(lens);
            }
        }
        return kept;
    }
}
