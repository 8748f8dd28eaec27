package com.belrorix.camerakit.internal;

/** A task run once. */
public interface RunnableTask extends Runnable {}
