/*
 * Declares another abstract BaseState subtype that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractFailure extends BaseState {}
