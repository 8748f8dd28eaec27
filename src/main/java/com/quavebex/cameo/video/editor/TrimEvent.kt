/*
 * Defines the editor event named "Trim", with only that name passed to VideoEditorEvent.
 */
package com.quavebex.cameo.video.editor

class TrimEvent : VideoEditorEvent("Trim")
