package com.belrorix.camerakit.internal;

/** Keeps the true results (the layouts that changed). */
public final class ResultMapper implements Predicate {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public final boolean test(Object value) {
        return (Boolean) value;
    }
}
