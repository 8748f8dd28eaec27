package com.belrorix.camerakit.internal;

/** A rating by thumb: whether it is rated, and thumbs up (Bundle keys "1" and "2"). */
public final class ThumbRating extends Rating {
    public static final BundleCreator CREATOR = bundle -> new ThumbRating(bundle.getBoolean(Integer.toString(1, 36), false), bundle.getBoolean(Integer.toString(2, 36), false));

    public final boolean rated;
    public final boolean thumbsUp;

    public ThumbRating(boolean rated, boolean thumbsUp) {
        this.rated = rated;
        this.thumbsUp = thumbsUp;
    }
}
