package com.belrorix.camerakit.internal;

/** A handle that cancels what it stands for (a Disposable under another name). */
public interface DisposableRef extends Disposable {
}
