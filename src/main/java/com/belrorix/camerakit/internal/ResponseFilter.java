package com.belrorix.camerakit.internal;

/** A named rule a response is checked against. */
public final class ResponseFilter {
    public final String name;

    public ResponseFilter(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
