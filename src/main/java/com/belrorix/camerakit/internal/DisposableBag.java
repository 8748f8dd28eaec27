package com.belrorix.camerakit.internal;

/** Another name of DisposableGroup. */
public final class DisposableBag extends DisposableGroup {}
