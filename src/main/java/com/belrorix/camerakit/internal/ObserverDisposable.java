/*
 * Interface combining EventEmitter and Disposable, with no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface ObserverDisposable extends EventEmitter, Disposable {}
