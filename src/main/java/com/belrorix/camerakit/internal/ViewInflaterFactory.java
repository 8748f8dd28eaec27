package com.belrorix.camerakit.internal;

/** Gives the layout inflater a view inflation uses (an InvokableMapper of its context). */
public interface ViewInflaterFactory extends InvokableMapper {}
