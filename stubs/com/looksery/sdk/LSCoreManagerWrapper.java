// Stand-in for the native lens engine's core manager (com.looksery.sdk, not served anywhere): a
// renderer with no native code. It keeps the effect that is applied (the one whose updates were
// last resumed, paused or not) and hands frames through unchanged, reporting success; the
// trackers, listeners and settings it is given are kept.
package com.looksery.sdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.looksery.sdk.domain.EffectStatistics;
import com.looksery.sdk.domain.RecordingState;
import com.looksery.sdk.domain.TrackingRequirement;
import com.looksery.sdk.listener.GeoDataListener;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class LSCoreManagerWrapper {

    public enum BitmapProcessingStatus {
        SUCCESS,
        FAILURE,
        REJECTED,
        ABORTED
    }

    private String effectId;
    private final Set<String> pausedEffects = new HashSet<>();
    private final Map<String, int[]> processedFrames = new LinkedHashMap<>();
    private RecordingState recordingState;
    private boolean cacheTrackingDataByTimestamp;
    private Object platformTrackingNativeExtension;
    private Object metadataPlaybackDelegate;
    private MetadataRecordingType metadataPlaybackType;
    private DeviceLocationTracker deviceLocationTracker;
    private DeviceCompassTracker deviceCompassTracker;
    private GeoDataListener geoDataListener;

    /** The applied effect, or null. */
    public String getEffectId() {
        return effectId;
    }

    /** Makes {@code id} the applied effect and lets it update (not paused). */
    public void resumeEffectUpdates(String id) {
        effectId = id;
        pausedEffects.remove(id);
    }

    public void setEffectPaused(String id, boolean paused) {
        if (paused) pausedEffects.add(id); else pausedEffects.remove(id);
    }

    /** An effect is applied. */
    public boolean hasComplexEffect() {
        return effectId != null;
    }

    public void setRecordingState(RecordingState state) {
        recordingState = state;
    }

    /**
     * Renders {@code source} into {@code destination} unchanged (scaled to it, turned by
     * {@code rotation} degrees, mirrored when asked) and reports success; an unusable bitmap is
     * rejected.
     */
    public BitmapProcessingStatus processBitmap(Bitmap source, Bitmap destination, Object metadata,
                                                int rotation, boolean mirrored, int orientation, boolean flag) {
        if (source == null || destination == null || source.isRecycled() || destination.isRecycled()
                || !destination.isMutable()) {
            return BitmapProcessingStatus.REJECTED;
        }
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new android.graphics.RectF(0, 0, source.getWidth(), source.getHeight()),
                new android.graphics.RectF(0, 0, destination.getWidth(), destination.getHeight()), Matrix.ScaleToFit.FILL);
        float cx = destination.getWidth() / 2f, cy = destination.getHeight() / 2f;
        if (rotation % 360 != 0) matrix.postRotate(rotation, cx, cy);
        if (mirrored) matrix.postScale(-1f, 1f, cx, cy);
        new Canvas(destination).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        if (effectId != null) {
            int[] counts = processedFrames.get(effectId);
            if (counts == null) processedFrames.put(effectId, counts = new int[1]);
            counts[0]++;
        }
        return BitmapProcessingStatus.SUCCESS;
    }

    /** One entry per effect that processed frames: its id and its frame count as metrics. */
    public EffectStatistics[] getEffectStatistics() {
        EffectStatistics[] statistics = new EffectStatistics[processedFrames.size()];
        int i = 0;
        for (Map.Entry<String, int[]> e : processedFrames.entrySet()) {
            statistics[i++] = new EffectStatistics(e.getKey(),
                    java.nio.ByteBuffer.allocate(4).putInt(e.getValue()[0]).array());
        }
        return statistics;
    }

    /** No native memory is used. */
    public int getMemoryUsageEstimation() {
        return 0;
    }

    public int getMemoryUsageEstimationFor(String effectId) {
        return 0;
    }

    /** Nothing is tracked: there is no tracking engine. */
    public boolean isActiveTracking(TrackingRequirement requirement) {
        return false;
    }

    public void cacheTrackingDataByTimestamp(boolean cache) {
        cacheTrackingDataByTimestamp = cache;
    }

    /** Gestures reach the applied effect; with none, they are dropped. */
    public void processTapGesture(float x, float y) {
    }

    public void processPinchGesture(int state, float scale, float focusX, float focusY) {
    }

    public void processRotateGesture(int state, float rotation, float focusX, float focusY) {
    }

    /** The effects drawn here claim no screen area, so no touch is held back from the view. */
    public boolean shouldBlockTouch(float x, float y, int index) {
        return false;
    }

    private DeviceClass deviceClass;

    /** The device's performance class, which effects adapt to; kept. */
    public void setDeviceClass(DeviceClass deviceClass) {
        this.deviceClass = deviceClass;
    }

    public DeviceClass getDeviceClass() {
        return deviceClass;
    }

    public void setPlatformTrackingNativeExtension(Object extension) {
        platformTrackingNativeExtension = extension;
    }

    public void setMetadataPlaybackDelegate(Object delegate) {
        metadataPlaybackDelegate = delegate;
    }

    public void setMetadataPlaybackType(MetadataRecordingType type) {
        metadataPlaybackType = type;
    }

    public void setDeviceLocationTracker(DeviceLocationTracker tracker) {
        deviceLocationTracker = tracker;
    }

    public void setDeviceCompassTracker(DeviceCompassTracker tracker) {
        deviceCompassTracker = tracker;
    }

    public void setGeoDataListener(GeoDataListener listener) {
        geoDataListener = listener;
    }
}
