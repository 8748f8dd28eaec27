package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

/** Builds a header list of alternating names and values; a() answers the list. */
public final class rr2 {
    public final ArrayList namesAndValues = new ArrayList(20);

    public static List a(rr2 builder) {
        return builder.namesAndValues;
    }
}
