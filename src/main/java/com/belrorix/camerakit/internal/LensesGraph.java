package com.belrorix.camerakit.internal;

/** The lenses graph a provider inside it belongs to (a LensesComponentImpl). */
public interface LensesGraph {}
