package com.belrorix.camerakit.internal;

/** Listener of an audio renderer's events under its short name. */
public interface be {
}
