/*
 * Value object for a round button. equals, hashCode and toString all depend only on the boundaries
 * rectangle, which getBoundaries exposes.
 */
package com.belrorix.camerakit.internal;

/**
 * Represents a state of a round button with its boundaries.
 *
 * @property boundaries the rectangle boundaries of the round button.
 */
public final class RoundButtonState extends ButtonState {
    public final Rectangle boundaries;

    public RoundButtonState(Rectangle rectangle) {
        super(0);
        boundaries = rectangle;
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) {
            return true;
        } else {
            if (any instanceof RoundButtonState) {
                RoundButtonState roundButtonState = (RoundButtonState) any;
                // Two states with equal rectangles are equal, which keeps equals consistent with
                // hashCode using the rectangle's hash.
                if (ArgChecks.areEqual(this.boundaries, roundButtonState.boundaries)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final String toString() {
        return "RoundButton(boundaries=" + this.boundaries + ")";
    }

    @Override
    public final int hashCode() {
        // The constructor does not reject null, so a null boundaries makes this throw
        // NullPointerException.
        return this.boundaries.hashCode();
    }

    @Override
    public final Rectangle getBoundaries() {
        return boundaries;
    }
}
