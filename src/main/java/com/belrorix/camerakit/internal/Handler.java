package com.belrorix.camerakit.internal;

/** Takes a signal's value (Consumer3 under another name). */
public interface Handler extends Consumer3 {}
