/*
 * Builds an ARCore session wrapper for the front or back camera and chooses its camera
 * configuration. The wrapper is set to blocking updates and fixed focus, and its supported configs
 * are filtered to 30 fps and the requested facing. The config ranked first by CONFIG_SIZE_ORDER is
 * then applied. Finally, the display geometry is set from the display rotation and a texture size
 * whose width and height are swapped when the display and the sensor orientation, read from the
 * system camera service, are a quarter turn apart.
 */
package com.belrorix.camerakit.internal

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import com.looksery.sdk.ArCoreWrapper

/**
 * Orders camera configs by larger texture area first, then by smaller image area.
 */
fun compareCameraConfigs(
    config: ArCoreWrapper.CameraConfig,
    other: ArCoreWrapper.CameraConfig
): Int {
    // Textures of 1920x1080 (2073600) and 1280x720 (921600) give 921600 minus 2073600, a negative
    // result, so the larger texture sorts first.
    val textureArea = config.textureWidth * config.textureHeight
    val otherTextureArea = other.textureWidth * other.textureHeight
    return if (textureArea == otherTextureArea) {
        // On equal texture area, the smaller image area sorts first, using plain subtraction.
        config.imageWidth * config.imageHeight - other.imageWidth * other.imageHeight
    } else {
        otherTextureArea - textureArea
    }
}

val CONFIG_SIZE_ORDER = Comparator<ArCoreWrapper.CameraConfig> { config, other ->
    compareCameraConfigs(config, other)
}

/**
 * Create and configure ArCoreWrapper.
 */
fun createArCoreWrapper(context: Context, frontCamera: Boolean): ArCoreWrapper {
    val sessionFeatures =
        if (frontCamera) setOf(ArCoreWrapper.SessionFeature.FRONT_CAMERA) else setOf()
    val wrapper = ArCoreWrapper(context, sessionFeatures)
    // An interrupt seen after creating the wrapper aborts with IllegalStateException before any
    // configuration is applied.
    check(!Thread.currentThread().isInterrupted) {
        "Thread has been interrupted during initialization."
    }
    val config = wrapper.config
    config.updateMode = ArCoreWrapper.Config.UpdateMode.BLOCKING
    config.focusMode = ArCoreWrapper.Config.FocusMode.FIXED
    wrapper.configure(config)
    val filter = ArCoreWrapper.CameraConfigFilter(wrapper).apply {
        setTargetFps(ArCoreWrapper.CameraConfig.TargetFps.TARGET_FPS_30)
        setFacingDirection(
            if (frontCamera) {
                ArCoreWrapper.CameraConfig.FacingDirection.FRONT
            } else {
                ArCoreWrapper.CameraConfig.FacingDirection.BACK
            }
        )
    }
    val configs = wrapper.getSupportedCameraConfigs(filter)
    // Sorting ascending with the comparator puts the preferred config first. With no supported
    // config, nothing further is set and the wrapper is returned with only its base configuration.
    val chosenConfig = configs.sortedWith(CONFIG_SIZE_ORDER).firstOrNull()
    if (chosenConfig != null) {
        Logging.logger.debug(
            "ArCoreInput",
            "Chosen camera config: imageSize: [" +
                "${chosenConfig.imageWidth} x ${chosenConfig.imageHeight}] textureSize: [" +
                "${chosenConfig.textureWidth} x ${chosenConfig.textureHeight}]"
        )
        wrapper.setCameraConfig(chosenConfig)
        val cameraId = wrapper.getCameraConfig().cameraId
        val sensorOrientation = getSensorOrientation(context, cameraId)
        val deviceRotation = Displays.getDisplay(context)
        // texture dimensions are swapped when display and sensor are rotated by 90 degrees to each other
        val swapDimensions =
            ((if (deviceRotation != null) Displays.rotationDegrees(deviceRotation) else 0) + sensorOrientation) % 180 != 0
        val displayRotation = deviceRotation?.rotation ?: 0
        val cameraConfig = wrapper.cameraConfig
        wrapper.setDisplayGeometry(
            displayRotation,
            if (swapDimensions) {
                cameraConfig.textureHeight
            } else {
                cameraConfig.textureWidth
            },
            if (swapDimensions) {
                wrapper.cameraConfig.textureWidth
            } else {
                wrapper.cameraConfig.textureHeight
            }
        )
    }
    return wrapper
}

/**
 * Get CameraCharacteristics.SENSOR_ORIENTATION from the camera specified by
 * cameraId.
 */
@Throws(CameraAccessException::class)
fun getSensorOrientation(context: Context, cameraId: String): Int {
    val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    val characteristics = cameraManager.getCameraCharacteristics(cameraId)
    val orientation = characteristics[CameraCharacteristics.SENSOR_ORIENTATION]
    // A camera that reports no sensor orientation is treated as 0 degrees.
    return orientation ?: 0
}
