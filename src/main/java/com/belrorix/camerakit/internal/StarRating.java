package com.belrorix.camerakit.internal;

/** A rating in stars out of maxStars (5 unless stated), -1 when unrated (Bundle keys "1" and "2"). */
public final class StarRating extends Rating {
    public static final BundleCreator CREATOR = bundle -> new StarRating(bundle.getInt(Integer.toString(1, 36), 5), bundle.getFloat(Integer.toString(2, 36), -1f));

    public final int maxStars;
    public final float starRating;

    public StarRating(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }
}
