package com.belrorix.camerakit.internal;

/** Gives the layout inflater a view inflation uses (a Function12 of its context). */
public interface ViewInflaterFactory extends Function12 {}
