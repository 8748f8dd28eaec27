package com.belrorix.camerakit.internal;

/** The schedulers of a session, by what they are for. */
public interface QualifiedSchedulers {}
