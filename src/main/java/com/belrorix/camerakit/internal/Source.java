package com.belrorix.camerakit.internal;

/** A one-result source (a ReactiveSource). */
public interface Source {}
