/*
 * Scores one video track format against VideoTrackLimits so that candidates can be sorted. The
 * constructor reduces the format to flags (within the maximums, within the minimums, renderer
 * support), plus bitrate, pixel area and position in the preferred MIME list. compareWith ranks
 * two candidates with a chained comparison in which earlier keys decide before later ones.
 */
package com.belrorix.camerakit.internal;

public final class ResolutionCandidate implements Comparable {
    public final boolean fitsLowerBounds;
    public final int listIndex;
    public final boolean matchesRange;
    public final VideoTrackLimits range;
    public final boolean supported;
    public final int bitrate;
    public final int area;

    public ResolutionCandidate(TrackFormat format, VideoTrackLimits range, int rendererSupport, boolean checkLimits) {
        this.range = range;
        boolean withinMin = false;
        // a value of -1 means the format does not state it
        this.matchesRange = checkLimits
                && (format.width == -1 || format.width <= range.maxVideoWidth)
                && (format.height == -1 || format.height <= range.maxVideoHeight)
                && (format.frameRate == -1.0F || format.frameRate <= range.maxVideoFrameRate)
                && (format.bitrate == -1 || format.bitrate <= range.maxVideoBitrate);
        // Mirrors the maximum check using the minimums; both flags stay false whenever checkLimits
        // is false.
        if (checkLimits
                && (format.width == -1 || format.width >= range.minVideoWidth)
                && (format.height == -1 || format.height >= range.minVideoHeight)
                && (format.frameRate == -1.0F || format.frameRate >= range.minVideoFrameRate)
                && (format.bitrate == -1 || format.bitrate >= range.minVideoBitrate)) {withinMin = true;}
        this.fitsLowerBounds = withinMin;
        this.supported = TrackSelectorHelper.isSupported(rendererSupport, false);
        this.bitrate = format.bitrate;
        this.area = format.getPixelCount();
        // Index of the format's MIME type in preferredMimeTypes, or Integer.MAX_VALUE when it is
        // absent or null; for the list [video/avc, video/hevc], an hevc format gets 1.
        int index = Integer.MAX_VALUE;
        for (int i = 0; i < this.range.preferredMimeTypes.size(); i++) {
            String str = format.sampleMimeType;
            if (str != null && str.equals(this.range.preferredMimeTypes.get(i))) {
                index = i;
                break;
            }
        }
        this.listIndex = index;
    }

    public final int compareWith(ResolutionCandidate other) {
        ValueOrdering cmp_factor;

        if (this.matchesRange && this.supported) {
            cmp_factor = TrackSelectorHelper.FORMAT_ORDER;
        } else {
            cmp_factor = TrackSelectorHelper.FORMAT_ORDER.reverse();
        }

        // Keys in order: renderer support, then fitting the maximums, then fitting the minimums,
        // then MIME index in descending order (so a smaller index compares as greater), then
        // bitrate only when forceLowestBitrate is set, then area and bitrate under FORMAT_ORDER,
        // reversed unless this candidate is both within range and supported.
        return ChainedComparisons.fromResult(BooleanCompare.compare(this.supported, other.supported))
            .compareFalseFirst(this.matchesRange, other.matchesRange)
            .compareFalseFirst(this.fitsLowerBounds, other.fitsLowerBounds)
            .compare(Integer.valueOf(this.listIndex), Integer.valueOf(other.listIndex), DescendingOrder.INSTANCE)
            .compare(Integer.valueOf(this.bitrate), Integer.valueOf(other.bitrate), this.range.forceLowestBitrate ? TrackSelectorHelper.FORMAT_ORDER.reverse() : TrackSelectorHelper.NO_ORDER)
            .compare(Integer.valueOf(this.area), Integer.valueOf(other.area), cmp_factor)
            .compare(Integer.valueOf(this.bitrate), Integer.valueOf(other.bitrate), cmp_factor)
            .result();
    }

    @Override
    public final int compareTo(Object other) {
        return compareWith((ResolutionCandidate) other);
    }

}
