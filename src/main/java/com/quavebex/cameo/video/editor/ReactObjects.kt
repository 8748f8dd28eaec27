/*
 * Converts the options a React Native caller passes when opening the video editor into typed
 * Kotlin values, and turns the editor's finished result back into a bridge map.
 * OpenArgs.fromBridge reads each option with its own fallback, so bad or missing keys never stop
 * parsing. EditorResult reads its result type and public flag from EditorResultState in the SDK
 * settings list before toBridge serialises it. Tool names are the shared key: mapNameToInfo and
 * toTools each match the same four names, and any other name is ignored.
 */
package com.quavebex.cameo.video.editor

import android.net.Uri
import com.quavebex.cameo.R
import com.quavebex.cameo.util.BridgeUtil
import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import java.io.File
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.TrimSettings
import ly.img.android.pesdk.backend.model.state.VideoCompositionSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.panels.item.ToolItem

object ReactObjects {
    /**
     * Pairs a tool name with its SDK tool id and icon; getHasChanges asks the StateHandler whether
     * that tool's settings have been edited.
     */
    data class ToolInfo(
            val name: String,
            val id: String,
            val icon: Int,
            val getHasChanges: ((StateHandler) -> Boolean)
    )

    /**
     * Wraps a raw tool name from the bridge; only the four names matched in toTools and
     * mapNameToInfo have any effect.
     */
    @JvmInline
    value class Tool(val name: String)

    data class OpenArgs(
            val toolList: List<Tool>,
            val outputDir: File?,
            val outputFilename: String?,
            val source: List<Uri>,
            val videoIsPublicByDefault: Boolean?
    ) {
        companion object {
            // Reads the value stored under the key according to the given bridge type.
            private fun readValue(readableMap: ReadableMap, key: String, type: ReadableType): Any? {
                // Number values come back as Double, and arrays and maps become plain Java
                // collections; any other type, such as Null, yields null.
                return when (type) {
                    ReadableType.Boolean -> readableMap.getBoolean(key)
                    ReadableType.Number -> readableMap.getDouble(key)
                    ReadableType.String -> readableMap.getString(key)
                    ReadableType.Array -> readableMap.getArray(key)?.toArrayList()
                    ReadableType.Map -> readableMap.getMap(key)?.toHashMap()
                    else -> null
                }
            }

            fun fromBridge(readableMap: ReadableMap): OpenArgs {
                // Non-string entries in "tools" are dropped; only when the array is absent does
                // the list fall back to transform then trim.
                val toolList = readableMap.getArray("tools")?.toArrayList()?.filterIsInstance<String>()?.map(::Tool)
                        ?: listOf(
                                Tool("transform"), Tool("trim")
                        )
                // The key is read only when its bridge type matches the type BridgeUtil reports
                // for a string. A missing key, a wrong type, a failed read or an empty string all
                // end as a null directory; otherwise the path becomes a File.
                val outputDir = BridgeUtil.run { "".toReadableType() }.let {
                    if (readableMap.hasKey("outputDirectory") &&
                            readableMap.getType("outputDirectory") == it) {
                        try {
                            val value = readValue(readableMap, "outputDirectory", it)
                            (value as? String) ?: ""
                        } catch (e: Exception) {
                            ""
                        }
                    } else null
                }?.let { if (it.isNotEmpty()) it else null }?.let(::File)
                // Unlike outputDir, a missing or unreadable filename falls back to an empty string
                // rather than null.
                val outputFilename = BridgeUtil.run { "".toReadableType() }.let {
                    if (readableMap.hasKey("outputFilename") &&
                            readableMap.getType("outputFilename") == it) {
                        try {
                            val value = readValue(readableMap, "outputFilename", it)
                            (value as? String) ?: ""
                        } catch (e: Exception) {
                            ""
                        }
                    } else ""
                }
                // Each string entry is parsed as a Uri and non-strings are skipped; a missing
                // array gives an empty list.
                val source = (readableMap.getArray("source")?.toArrayList()?.filterIsInstance<String>())?.map {
                    Uri.parse(it)
                } ?: listOf()
                // The flag defaults to true when the key is missing, has a non-boolean type or
                // fails to read, so a video is public unless the caller explicitly sends false.
                val videoIsPublicByDefault = BridgeUtil.run { true.toReadableType() }.let {
                    if (readableMap.hasKey("isPublicDefault") &&
                            readableMap.getType("isPublicDefault") == it) {
                        try {
                            val value = readValue(readableMap, "isPublicDefault", it)
                            (value as? Boolean) ?: true
                        } catch (e: Exception) {
                            true
                        }
                    } else true
                }
                return OpenArgs(toolList, outputDir, outputFilename, source, videoIsPublicByDefault)
            }
        }
    }

    data class EditorResult(
            val sourceUris: List<String>,
            val outputUri: String? = null,
            val type: ResultType,
            val isPublic: Boolean
    ) {
        fun toBridge(): ReadableMap {
            val writableMap = Arguments.createMap()
            // The key is the singular "sourceUri" even though the value is an array holding every
            // source URI.
            writableMap.putArray("sourceUri", Arguments.fromList(sourceUris))
            writableMap.putString("outputUri", outputUri)
            // The enum's reactName, not its Kotlin name, is sent, e.g. USE_OUTPUT is sent as
            // "useOutput".
            writableMap.putString("type", type.reactName)
            writableMap.putBoolean("isPublic", isPublic)
            return writableMap
        }

        companion object {
            fun fromEditorSDKResult(editorSDKResult: EditorSDKResult): EditorResult {
                // The result type and public flag come from EditorResultState held in the settings
                // list, not from the SDK result itself; only one source URI is reported.
                val resultState = editorSDKResult.settingsList[EditorResultState::class]
                return EditorResult(
                        sourceUris = arrayListOf(editorSDKResult.sourceUri.toString()),
                        outputUri = editorSDKResult.resultUri.toString(),
                        type = resultState.resultType,
                        isPublic = resultState.isPublic
                )
            }
        }
    }

    /**
     * reactName is the exact string the JavaScript side receives in the result's "type" field.
     */
    enum class ResultType(val reactName: String) {
        RECORD_MORE("recordMore"),
        USE_ORIGINAL("useOriginal"),
        USE_OUTPUT("useOutput"),
        DISCARD("discard"),
    }

    /**
     * Native modules implementing this receive activity events; each call settles through the
     * given Promise.
     */
    interface Module : ActivityEventListener {
        fun isShown(promise: Promise)
        fun openEditor(args: ReadableMap, promise: Promise)
    }

    /**
     * Change checks use the SDK settings for each tool. Transform counts as changed when its
     * settings are non-default or report changes, so a crop that was already present still counts.
     */
    val mapNameToInfo: Map<String, ToolInfo> = mapOf(
            "compose" to ToolInfo(
                    "compose",
                    "imgly_tool_composition",
                    R.drawable.imgly_icon_tool_video_composition
            ) { stateHandler ->
                stateHandler.get(VideoCompositionSettings::class.java).hasChanges()
            },
            "transform" to ToolInfo(
                    "transform",
                    "imgly_tool_transform",
                    R.drawable.imgly_icon_tool_transform
            ) { stateHandler ->
                stateHandler.get(TransformSettings::class.java).hasNonDefaults() ||
                        stateHandler.get(TransformSettings::class.java).hasChanges()
            },
            "trim" to ToolInfo(
                    "trim", "imgly_tool_trim", R.drawable.imgly_icon_tool_trim
            ) { stateHandler ->
                stateHandler.get(TrimSettings::class.java).hasChanges()
            },
            "adjust" to ToolInfo(
                    "adjust",
                    "imgly_tool_adjustment",
                    R.drawable.imgly_icon_tool_adjust
            ) { stateHandler ->
                stateHandler.get(ColorAdjustmentSettings::class.java).hasChanges()
            },
    )

    fun List<Tool>.toTools(): List<ToolItem> {
        // mapNotNull keeps the caller's order and duplicates but drops unknown names, e.g.
        // ["trim", "foo", "trim"] gives two trim items.
        return mapNotNull {
            when (it.name) {
                "transform" -> {
                    ToolItem(
                            "imgly_tool_transform",
                            R.string.pesdk_transform_title_name,
                            ImageSource.create(R.drawable.imgly_icon_tool_transform)
                    )
                }
                "trim" -> {
                    ToolItem(
                            "imgly_tool_trim",
                            R.string.vesdk_video_trim_title_name,
                            ImageSource.create(R.drawable.imgly_icon_tool_trim)
                    )
                }
                "adjust" -> {
                    ToolItem(
                            "imgly_tool_adjustment",
                            R.string.pesdk_adjustments_title_name,
                            ImageSource.create(R.drawable.imgly_icon_tool_adjust)
                    )
                }
                "compose" -> {
                    // Unlike the other tools, compose uses a literal "Edit" title instead of a
                    // string resource.
                    ToolItem(
                            "imgly_tool_composition",
                            "Edit",
                            ImageSource.create(
                                    R.drawable.imgly_icon_horizontal_flip
                            )
                    )
                }
                else -> null
            }
        }
    }
}
