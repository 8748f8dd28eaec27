package com.belrorix.camerakit.internal;

/** Identifies a logged object: its type name and a number. */
public final class LogId {
    public final String typeName;
    public final long id;

    public LogId(String typeName, long id) {
        this.typeName = typeName;
        this.id = id;
    }

    @Override
    public String toString() {
        return typeName + "<" + id + ">";
    }
}
