/*
 * Holds the value types passed between a React Native bridge and a camera view, along with parsers
 * that turn bridge maps into configuration. DesiredCameraConfig.fromBridge reads the nested
 * "photo" and "video" maps and hands them to PhotoConfig and VideoConfig. Those parsers rely on
 * Resolution.fromString and flashStringToBoolean, and any missing map or unrecognized string falls
 * back to a companion DEFAULT. PhotoResult and RecordingResult go the other way, turning results
 * back into bridge maps. CameraModule lists the promise-based entry points keyed by a view tag,
 * while CameraViewMethods lists the per-view operations on already parsed types.
 */
package com.quavebex.cameo.camera

import android.graphics.Point
import com.quavebex.cameo.util.BridgeUtil
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import java.io.IOException

object ReactObjects {

    /**
     * In every preset height holds the larger number, so "1080p" gives height 1920 and width 1080.
     */
    data class Resolution(
        val height: Int,
        val width: Int,
    ) {

        companion object {
            val DEFAULT = Resolution(1280, 720)

            /**
             * Tags are tested with contains in the order 720p, 1080p, 2160p, so a string holding
             * several tags takes the first match. Null or unmatched input returns DEFAULT, which
             * equals the 720p preset.
             */
            fun fromString(asString: String?): Resolution {
                return when {
                    asString == null -> DEFAULT
                    asString.contains("720p") -> Resolution(1280, 720)
                    asString.contains("1080p") -> Resolution(1920, 1080)
                    asString.contains("2160p") -> Resolution(3840, 2160)
                    else -> DEFAULT
                }
            }
        }
    }

    data class PhotoResult(
        val path: String,
        val height: Int,
        val width: Int
    ) {
        /**
         * Each call builds a new map whose keys match the property names.
         */
        fun toBridge(): ReadableMap {
            val map = Arguments.createMap()
            map.putString("path", path)
            map.putInt("height", height)
            map.putInt("width", width)
            return map
        }
    }

    data class RecordingResult(
        val path: String,
        val duration: Int,
    ) {
        fun toBridge(): ReadableMap {
            val map = Arguments.createMap()
            map.putString("path", path)
            map.putInt("duration", duration)
            return map
        }
    }

    data class DesiredCameraConfig(
        val mirrorPortrait: Boolean = true,
        val enableZoom: Boolean = false,
        val photoConfig: PhotoConfig,
        val videoConfig: VideoConfig,
    ) {
        companion object {
            val DEFAULT =
                DesiredCameraConfig(
                    true,
                    false,
                    PhotoConfig.DEFAULT,
                    VideoConfig.DEFAULT,
                )

            /**
             * The top-level keys differ from the property names
             * ("mirrorPortraitOutputToMatchCameraDisplay", "zoomAllowedIfAvailable"), and
             * DEFAULT's values are passed as the fallbacks. The nested maps may be null because
             * both sub-parsers accept null.
             */
            fun fromBridge(readableMap: ReadableMap): DesiredCameraConfig {
                val photoConfig = PhotoConfig.fromBridge(readableMap.getMap("photo"))
                val videoConfig = VideoConfig.fromBridge(readableMap.getMap("video"))
                return DesiredCameraConfig(
                    mirrorPortrait =
                        BridgeUtil.safelyGet<Boolean>(
                            "mirrorPortraitOutputToMatchCameraDisplay",
                            DEFAULT.mirrorPortrait,
                            readableMap,
                        ),
                    enableZoom =
                        BridgeUtil.safelyGet<Boolean>(
                            "zoomAllowedIfAvailable",
                            DEFAULT.enableZoom,
                            readableMap,
                        ),
                    photoConfig = photoConfig,
                    videoConfig = videoConfig,
                )
            }
        }
    }

    data class PhotoConfig(
        val flash: Boolean = false,
        val resolution: Resolution,
    ) {
        companion object {
            val DEFAULT = PhotoConfig(
                false,
                Resolution.DEFAULT,
            )

            fun fromBridge(readableMap: ReadableMap?): PhotoConfig {
                // A null map returns DEFAULT without reading any keys.
                readableMap ?: return DEFAULT
                return PhotoConfig(
                    flash =
                        flashStringToBoolean(
                            readableMap.getString("flash"),
                        )
                            ?: DEFAULT.flash,
                    resolution = Resolution.fromString(readableMap.getString("resolution")),
                )
            }
        }
    }

    data class VideoConfig(
        val flash: Boolean,
        val resolution: Resolution,
        val maxDurationSeconds: Int,
    ) {
        companion object {
            /**
             * The duration cap is 30 * 60 = 1800.
             */
            val DEFAULT = VideoConfig(
                false,
                Resolution.DEFAULT,
                30 * 60,
            )

            fun fromBridge(readableMap: ReadableMap?): VideoConfig {
                readableMap ?: return DEFAULT
                val flash =
                    flashStringToBoolean(readableMap.getString("flash"))
                        ?: DEFAULT.flash
                val resolution = Resolution.fromString(readableMap.getString("resolution"))
                // The key is "maxDuration", and its value is stored unchanged in
                // maxDurationSeconds.
                val maxDuration = BridgeUtil.safelyGet<Int>("maxDuration", DEFAULT.maxDurationSeconds, readableMap)
                return VideoConfig(flash, resolution, maxDuration)
            }
        }
    }

    /**
     * enabled is the only var among these types, so an existing Effect can be toggled in place.
     * fromBridge falls back to the name "unknown", to disabled and to an empty data map.
     */
    data class Effect(
        val name: String,
        var enabled: Boolean = false,
        val data: Map<String, Any>,
    ) {
        companion object {
            fun fromBridge(readableMap: ReadableMap): Effect {
                return Effect(
                    name = BridgeUtil.safelyGet<String>("name", "unknown", readableMap),
                    enabled = BridgeUtil.safelyGet<Boolean>("enabled", false, readableMap),
                    data =
                        BridgeUtil.safelyGet<Map<String, Any>>("data", emptyMap(), readableMap),
                )
            }
        }
    }

    /**
     * Every per-view call takes a viewTag to pick the target view. zoom is the only one without a
     * Promise, and the four permission calls take no tag.
     */
    interface CameraModule {
        fun takePhoto(
            viewTag: Int,
            promise: Promise,
        ): Unit

        fun startRecording(
            viewTag: Int,
            promise: Promise,
        ): Unit

        fun stopRecording(
            viewTag: Int,
            promise: Promise,
        ): Unit

        fun flipCamera(
            viewTag: Int,
            promise: Promise,
        ): Unit

        fun applyConfig(
            viewTag: Int,
            config: ReadableMap,
            promise: Promise,
        ): Unit

        fun zoom(
            viewTag: Int,
            zoomPercentage: Double,
        ): Unit

        fun focus(
            viewTag: Int,
            pointMap: ReadableMap,
            promise: Promise,
        ): Unit

        fun applyEffect(
            viewTag: Int,
            effect: ReadableMap,
            promise: Promise,
        ): Unit

        fun requestCameraPermission(
            promise: Promise,
        ): Unit

        fun getCameraPermissionStatus(
            promise: Promise,
        ): Unit

        fun requestMicrophonePermission(
            promise: Promise,
        ): Unit

        fun getMicrophonePermissionStatus(
            promise: Promise,
        ): Unit
    }

    /**
     * takePhoto and startRecording suspend and return result objects, stopRecording declares
     * IOException, and setInitialCameraFacing and setActive have no counterpart in CameraModule.
     */
    interface CameraViewMethods {
        suspend fun takePhoto(): PhotoResult

        suspend fun startRecording(): RecordingResult

        @Throws(IOException::class)
        fun stopRecording(): Unit

        fun flipCamera(): Unit

        fun setInitialCameraFacing(isFront: Boolean): Unit

        fun applyConfig(
            config: DesiredCameraConfig,
        ): Unit

        fun setActive(active: Boolean): Unit

        fun zoom(
            zoomPercentage: Double,
        ): Unit

        fun focus(
            point: Point,
        ): Unit

        fun applyEffect(effect: Effect): Unit
    }

    /**
     * Because "auto" maps to true, it cannot be told apart from "on" afterwards. Null and unknown
     * strings both give null, which lets callers supply their own default with ?:.
     */
    fun flashStringToBoolean(flashString: String?): Boolean? {
        return when (flashString) {
            "on" -> true
            "off" -> false
            "auto" -> true
            null -> null
            else -> null
        }
    }
}
