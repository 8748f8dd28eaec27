package com.belrorix.camerakit.internal;

/** What a completable's source is given to signal through (a CompletionEmitter). */
public interface RxCompletableEmitter {
}
