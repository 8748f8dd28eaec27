package com.belrorix.camerakit.internal;

/** A hint id (a is the id), compared by value. */
public final class zw2 {
    public final String a;

    public zw2(String a) {
        this.a = a;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof zw2 && a.equals(((zw2) other).a);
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
