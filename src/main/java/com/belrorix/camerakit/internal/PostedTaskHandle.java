package com.belrorix.camerakit.internal;

/** A handle that cancels the task it was posted for (an RxDisposable). */
public interface PostedTaskHandle extends RxDisposable {
}
