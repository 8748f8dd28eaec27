package com.belrorix.camerakit.internal;

/** A rating in percent, -1 when unrated (Bundle key "1"). */
public final class PercentageRating extends Rating {
    public static final BundleCreator CREATOR = bundle -> new PercentageRating(bundle.getFloat(Integer.toString(1, 36), -1f));

    public final float percent;

    public PercentageRating(float percent) {
        this.percent = percent;
    }
}
