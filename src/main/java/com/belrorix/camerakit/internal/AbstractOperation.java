/*
 * Declares an abstract BaseState subtype that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractOperation extends BaseState {}
