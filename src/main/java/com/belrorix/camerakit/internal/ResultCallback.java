package com.belrorix.camerakit.internal;

/** Another name of ResultConsumer. */
public interface ResultCallback extends ResultConsumer {}
