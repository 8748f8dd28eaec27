package com.belrorix.camerakit.internal;

/** An event a CallbackDispatcher hands to its callback. */
public interface CallbackEvent {}
