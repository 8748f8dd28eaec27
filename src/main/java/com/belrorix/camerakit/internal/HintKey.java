package com.belrorix.camerakit.internal;

/** A hint id (a is the id), compared by value. */
public final class HintKey {
    public final String a;

    public HintKey(String a) {
        this.a = a;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof HintKey && a.equals(((HintKey) other).a);
    }

    @Override
    public final int hashCode() {
        return a.hashCode();
    }

    @Override
    public final String toString() {
        return "HintId(id=" + a + ')';
    }
}
