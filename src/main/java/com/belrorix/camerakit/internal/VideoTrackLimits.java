package com.belrorix.camerakit.internal;

import java.util.List;

/** Limits a video track should keep within, the preferred MIME types in order, and whether to take the lowest bitrate. */
public final class VideoTrackLimits {
    public int maxVideoWidth = Integer.MAX_VALUE;
    public int maxVideoHeight = Integer.MAX_VALUE;
    public float maxVideoFrameRate = Integer.MAX_VALUE;
    public int maxVideoBitrate = Integer.MAX_VALUE;
    public int minVideoWidth;
    public int minVideoHeight;
    public float minVideoFrameRate;
    public int minVideoBitrate;
    public List preferredMimeTypes = ArrayBackedList.EMPTY;
    public boolean forceLowestBitrate;
}
