package com.belrorix.camerakit.internal;

/** A named value in a chain of values (ToStringHelper's entries). */
public final class ValueNode {
    public String name;
    public Object value;
    public ValueNode next;

    public ValueNode() {
    }

    public ValueNode(int unused) {
        this();
    }
}
