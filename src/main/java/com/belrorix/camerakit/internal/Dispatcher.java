package com.belrorix.camerakit.internal;

/** Where the carousel groups' work is dispatched. */
public interface Dispatcher {
}
