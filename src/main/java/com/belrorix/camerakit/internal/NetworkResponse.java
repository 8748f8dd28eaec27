package com.belrorix.camerakit.internal;

import java.util.Map;

/** The response to a network request. */
public abstract class NetworkResponse {
    public final NetworkRequest request;

    public NetworkResponse(NetworkRequest request, int statusCode, int unused) {
        this.request = request;
    }

    public abstract int getStatusCode();

    public abstract String getDescription();

    public abstract byte[] getData();

    public abstract Map getMetadata();

    public abstract String getContentType();
}
