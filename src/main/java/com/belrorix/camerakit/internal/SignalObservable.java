package com.belrorix.camerakit.internal;

/** An observable of signals (items carry no data). */
public abstract class SignalObservable extends Observable {}
