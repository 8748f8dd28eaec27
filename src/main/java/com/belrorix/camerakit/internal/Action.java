package com.belrorix.camerakit.internal;

/** Work with no argument and no result. */
public interface Action extends DisposeAction {
    void run() throws Exception;
}
