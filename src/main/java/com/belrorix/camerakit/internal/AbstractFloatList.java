/*
 * Base for random-access lists of primitive floats that adds one abstract method to append a
 * single float.
 */
package com.belrorix.camerakit.internal;

import java.util.RandomAccess;

public abstract class AbstractFloatList extends BaseList implements RandomAccess, PrimitiveFloatList {
    public abstract void addValue(float f);
}
