// Stand-in for the lens engine's ARCore wrapper (com.looksery.sdk, over ARCore; neither is served
// anywhere): an ARCore session over the device's cameras. Its camera configs are those of the
// system camera service (each camera's largest SurfaceTexture size, for the facing asked); a frame
// is the session's clock while resumed, with the focal length of the chosen camera in pixels.
package com.looksery.sdk;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.SystemClock;
import android.util.Size;
import android.util.SizeF;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ArCoreWrapper {

    public enum SessionFeature {
        FRONT_CAMERA
    }

    public static final class Config {
        public enum UpdateMode { BLOCKING, LATEST_CAMERA_IMAGE }

        public enum FocusMode { FIXED, AUTO }

        public UpdateMode updateMode = UpdateMode.LATEST_CAMERA_IMAGE;
        public FocusMode focusMode = FocusMode.AUTO;
    }

    public static final class CameraConfig {
        public enum TargetFps { TARGET_FPS_30, TARGET_FPS_60 }

        public enum FacingDirection { FRONT, BACK }

        private final String cameraId;
        private final FacingDirection facingDirection;
        private final Size size;
        private final float focalLengthPixels;

        CameraConfig(String cameraId, FacingDirection facingDirection, Size size, float focalLengthPixels) {
            this.cameraId = cameraId;
            this.facingDirection = facingDirection;
            this.size = size;
            this.focalLengthPixels = focalLengthPixels;
        }

        public String getCameraId() { return cameraId; }

        public int getTextureWidth() { return size.getWidth(); }

        public int getTextureHeight() { return size.getHeight(); }

        public int getImageWidth() { return size.getWidth(); }

        public int getImageHeight() { return size.getHeight(); }
    }

    public static final class CameraConfigFilter {
        private CameraConfig.TargetFps targetFps;
        private CameraConfig.FacingDirection facingDirection;

        public CameraConfigFilter(ArCoreWrapper wrapper) {
        }

        public CameraConfigFilter setTargetFps(CameraConfig.TargetFps targetFps) {
            this.targetFps = targetFps;
            return this;
        }

        public CameraConfigFilter setFacingDirection(CameraConfig.FacingDirection facingDirection) {
            this.facingDirection = facingDirection;
            return this;
        }
    }

    public static final class Frame {
        private final long timestamp;
        private final float[] cameraFocalLength;

        Frame(long timestamp, float[] cameraFocalLength) {
            this.timestamp = timestamp;
            this.cameraFocalLength = cameraFocalLength;
        }

        public long getTimestamp() { return timestamp; }

        public float[] getCameraFocalLength() { return cameraFocalLength; }
    }

    private final Context context;
    private final Set<SessionFeature> features;
    private Config config = new Config();
    private CameraConfig cameraConfig;
    private int displayRotation, displayWidth, displayHeight, textureId;
    private boolean resumed;
    private boolean released;

    public ArCoreWrapper(Context context, Set<SessionFeature> features) {
        this.context = context;
        this.features = features;
        List<CameraConfig> configs = getSupportedCameraConfigs(new CameraConfigFilter(this).setFacingDirection(
                features.contains(SessionFeature.FRONT_CAMERA) ? CameraConfig.FacingDirection.FRONT : CameraConfig.FacingDirection.BACK));
        cameraConfig = configs.isEmpty() ? null : configs.get(0);
    }

    public Config getConfig() {
        Config copy = new Config();
        copy.updateMode = config.updateMode;
        copy.focusMode = config.focusMode;
        return copy;
    }

    public void configure(Config config) {
        this.config = config;
    }

    /** The cameras of the system camera service facing as the filter asks. */
    public List<CameraConfig> getSupportedCameraConfigs(CameraConfigFilter filter) {
        List<CameraConfig> configs = new ArrayList<>();
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) return configs;
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics c = manager.getCameraCharacteristics(id);
                Integer facing = c.get(CameraCharacteristics.LENS_FACING);
                CameraConfig.FacingDirection direction = facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT
                        ? CameraConfig.FacingDirection.FRONT : CameraConfig.FacingDirection.BACK;
                if (filter.facingDirection != null && filter.facingDirection != direction) continue;
                StreamConfigurationMap map = c.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                Size[] sizes = map == null ? null : map.getOutputSizes(SurfaceTexture.class);
                if (sizes == null || sizes.length == 0) continue;
                Size largest = sizes[0];
                for (Size s : sizes) if ((long) s.getWidth() * s.getHeight() > (long) largest.getWidth() * largest.getHeight()) largest = s;
                configs.add(new CameraConfig(id, direction, largest, focalLengthPixels(c, largest)));
            }
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
        return configs;
    }

    /** The focal length in pixels of the texture; a 90 degree field of view when the camera tells nothing. */
    private static float focalLengthPixels(CameraCharacteristics c, Size size) {
        float[] lengths = c.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        SizeF sensor = c.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
        if (lengths != null && lengths.length > 0 && sensor != null && sensor.getWidth() > 0) {
            return lengths[0] / sensor.getWidth() * size.getWidth();
        }
        return size.getWidth() / 2f;
    }

    public void setCameraConfig(CameraConfig cameraConfig) {
        this.cameraConfig = cameraConfig;
    }

    public CameraConfig getCameraConfig() {
        return cameraConfig;
    }

    public void setDisplayGeometry(int rotation, int width, int height) {
        displayRotation = rotation;
        displayWidth = width;
        displayHeight = height;
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    /** The current frame; the session must be resumed. */
    public Frame updateFrame() {
        if (released || !resumed) throw new IllegalStateException("ARCore session is not resumed");
        float f = cameraConfig == null ? 0f : cameraConfig.focalLengthPixels;
        return new Frame(SystemClock.elapsedRealtimeNanos(), new float[]{f, f});
    }

    public void pause() {
        resumed = false;
    }

    public void resume() {
        if (released) throw new IllegalStateException("ARCore session is released");
        resumed = true;
    }

    public void release() {
        resumed = false;
        released = true;
    }
}
