package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

/** Builds a header list of alternating names and values; a() answers the list. */
public final class HeaderListBuilder {
    public final ArrayList namesAndValues = new ArrayList(20);

    public static List a(HeaderListBuilder builder) {
        return builder.namesAndValues;
    }
}
