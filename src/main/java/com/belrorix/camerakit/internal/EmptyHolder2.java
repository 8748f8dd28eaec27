/*
 * Empty final class with no fields, methods or declared constructors.
 */
package com.belrorix.camerakit.internal;

public final class EmptyHolder2 {}
