package com.belrorix.camerakit.internal;

/** Another name of DisposableHelper. */
public abstract class DisposableRefs extends DisposableHelper {}
