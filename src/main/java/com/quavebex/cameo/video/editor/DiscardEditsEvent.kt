/*
 * Defines the "DiscardEdits" event, forwarding the edit flag and applied-tool names to
 * VideoEditorEvent.
 */
package com.quavebex.cameo.video.editor

class DiscardEditsEvent(hasEdits: Boolean, toolsApplied: List<String>) :
    VideoEditorEvent("DiscardEdits", hasEdits, toolsApplied)
