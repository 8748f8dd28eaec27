package com.belrorix.camerakit.internal;

/** The default PrimaryComponent. */
public class DefaultPrimaryComponent implements PrimaryComponent {}
