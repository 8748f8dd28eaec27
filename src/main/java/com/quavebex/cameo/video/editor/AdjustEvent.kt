/*
 * Defines the editor event named "Adjust", with only that name passed to the VideoEditorEvent
 * base.
 */
package com.quavebex.cameo.video.editor

class AdjustEvent : VideoEditorEvent("Adjust")
