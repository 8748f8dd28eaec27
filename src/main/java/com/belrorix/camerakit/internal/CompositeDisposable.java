package com.belrorix.camerakit.internal;

/** The disposables a session disposes on close (a DisposableGroup). */
public class CompositeDisposable extends DisposableGroup {}
