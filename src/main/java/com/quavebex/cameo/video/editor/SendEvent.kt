/*
 * Defines the "Send" event, forwarding the edit flag and applied-tool names to VideoEditorEvent.
 */
package com.quavebex.cameo.video.editor

class SendEvent(hasEdits: Boolean, toolsApplied: List<String>) :
    VideoEditorEvent("Send", hasEdits, toolsApplied)
