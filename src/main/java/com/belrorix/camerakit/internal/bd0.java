package com.belrorix.camerakit.internal;

/** Another name of GraphProvider. */
public interface bd0 extends GraphProvider {}
