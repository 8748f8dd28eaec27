package com.belrorix.camerakit.internal;

/** Another name of CollectionToArray. */
public abstract class CollectionArrays extends CollectionToArray {}
