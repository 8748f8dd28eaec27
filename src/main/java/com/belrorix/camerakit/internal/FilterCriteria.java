package com.belrorix.camerakit.internal;

import java.util.Set;

/** A query for the lenses whose ids are in lensIds. */
public final class FilterCriteria implements QueryCriteria {
    public final Set lensIds;

    public FilterCriteria(Set lensIds) {
        this.lensIds = lensIds;
    }
}
