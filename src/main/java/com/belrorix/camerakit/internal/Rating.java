/*
 * Abstract base for ratings restored from a Bundle. fromBundle reads an int type tag and passes
 * the whole bundle to the creator of the matching subclass.
 */
package com.belrorix.camerakit.internal;

import android.os.Bundle;

public abstract class Rating implements BundleConvertible {
    public static final BundleCreator CREATOR = Rating::fromBundle;

    public static Rating fromBundle(Bundle bundle) {
        // The key is "0", since 0 written in base 36 is "0". A missing key yields -1, which falls
        // to the default branch and throws.
        int type = bundle.getInt(Integer.toString(0, 36), -1);
        switch (type) {
            // Tags map to subclasses as 0 heart, 1 percentage, 2 star and 3 thumb.
            case 0:
                return (Rating) HeartRating.CREATOR.fromBundle(bundle);
            case 1:
                return (Rating) PercentageRating.CREATOR.fromBundle(bundle);
            case 2:
                return (Rating) StarRating.CREATOR.fromBundle(bundle);
            case 3:
                return (Rating) ThumbRating.CREATOR.fromBundle(bundle);
            default:
                throw new IllegalArgumentException(StringConcat.concat("Encountered unknown rating type: ", type));
        }
    }
}
