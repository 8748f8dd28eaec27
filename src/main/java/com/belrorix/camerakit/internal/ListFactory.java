package com.belrorix.camerakit.internal;

/** Supplies new lists. */
public interface ListFactory extends zi5 {}
