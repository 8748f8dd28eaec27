/*
 * Base for editor events sent over the React bridge under the single name "CameoVideoEditorEvent",
 * each carrying its own name and a "contents" map.
 */
package com.quavebex.cameo.video.editor

import com.quavebex.cameo.util.ReactEvent
import com.facebook.react.bridge.Arguments

abstract class VideoEditorEvent(
    editorEventName: String,
    hasEdits: Boolean? = null,
    toolsApplied: List<String>? = null,
) : ReactEvent("CameoVideoEditorEvent") {
  init {
    map.putString("name", editorEventName)

    val contents = Arguments.createMap()
    // Null arguments are left out of contents rather than written as null, and contents is always
    // present even when it is empty.
    hasEdits?.let { contents.putBoolean("hasEdits", it) }
    toolsApplied?.let { contents.putArray("toolsApplied", Arguments.fromList(it)) }
    map.putMap("contents", contents)
  }
}
