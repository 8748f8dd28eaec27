/*
 * Abstract emitter type that adds no members to EmitterSupport.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseEmitter extends EmitterSupport {}
