package com.belrorix.camerakit.internal;

/** A rating by heart: whether it is rated, and with a heart (Bundle keys "1" and "2"). */
public final class HeartRating extends Rating {
    public static final BundleCreator CREATOR = bundle -> new HeartRating(bundle.getBoolean(Integer.toString(1, 36), false), bundle.getBoolean(Integer.toString(2, 36), false));

    public final boolean rated;
    public final boolean heart;

    public HeartRating(boolean rated, boolean heart) {
        this.rated = rated;
        this.heart = heart;
    }
}
