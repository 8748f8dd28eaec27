package com.belrorix.camerakit.internal;

/** The component FactoryProvider makes, a new one on each get. */
public final class ProvidedComponent {}
