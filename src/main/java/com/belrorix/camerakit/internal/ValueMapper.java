package com.belrorix.camerakit.internal;

/** Maps one value to another (a Mapper). */
public interface ValueMapper extends Mapper {}
