/*
 * Function that asks a fixed HashSet whether it contains a given string, and returns the answer as
 * a boxed Boolean.
 */
package com.belrorix.camerakit.internal;

import java.util.HashSet;

public final class HashSetContainsPredicate extends BoundFunctionReference implements UnaryFunction {
    @Override
    public final Object invoke(Object value) {
        String s = (String)value;
        // A null argument is rejected here before contains is called.
        ArgChecks.checkNotNull(s, "");
        return ((HashSet)receiver).contains(s);
    }

    public HashSetContainsPredicate(HashSet set) {
        super(1, set, HashSet.class, "contains", "contains(Ljava/lang/Object;)Z");
    }
}
