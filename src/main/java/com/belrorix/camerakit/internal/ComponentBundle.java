/*
 * Groups primary, secondary and tertiary components under fixed references; the constructor
 * requires the default primary implementation specifically.
 */
package com.belrorix.camerakit.internal;

public final class ComponentBundle {
    public final PrimaryComponent primary;
    public final SecondaryComponent secondary;
    public final TertiaryComponent tertiary;

    public ComponentBundle(DefaultPrimaryComponent primary, SecondaryComponent secondary, TertiaryComponent tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
