package com.belrorix.camerakit.internal;

/** Base of the holders of the SDK's executors (ExecutorHolder). */
public abstract class BaseExecutorHolder {
}
