package com.belrorix.camerakit.internal;

/** An event about a request. */
public interface RequestEvent {
    Object getRequest();
}
