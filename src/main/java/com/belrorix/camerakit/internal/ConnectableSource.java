package com.belrorix.camerakit.internal;

/** A source that starts on connect; subscribers subscribe as to any ObservableSource. */
public interface ConnectableSource extends ObservableSource {}
