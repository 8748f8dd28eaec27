/*
 * Singleton StaticVariant that passes 0 to its parent constructor and prints as "Static.Default".
 */
package com.belrorix.camerakit.internal;

public final class StaticDefault extends StaticVariant {
    public static final StaticDefault INSTANCE = new StaticDefault();

    public StaticDefault() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Static.Default";
    }
}
