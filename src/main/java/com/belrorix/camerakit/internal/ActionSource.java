package com.belrorix.camerakit.internal;

/** The worker an ActionDispatcher's actions run on (a TaskWorker). */
public interface ActionSource {}
