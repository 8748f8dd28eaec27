package com.belrorix.camerakit.internal;

public abstract class StatusFilters {
    static final ResponseFilter ERROR = new ResponseFilter("error");
    static final ResponseFilter STATUS = new ResponseFilter("status");

    public static final ResponseFilter errorFilter() {
        return ERROR;
    }

    public static final ResponseFilter statusFilter() {
        return STATUS;
    }
}
