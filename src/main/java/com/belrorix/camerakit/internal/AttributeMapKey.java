package com.belrorix.camerakit.internal;

/** A key of an attribute map. */
public final class AttributeMapKey {}
