package com.belrorix.camerakit.internal;

/** An action to run (Runnable under another name). */
public interface RunnableAction extends Runnable {
}
