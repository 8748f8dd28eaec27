/*
 * Defines the editor event named "DiscardVideo", with only that name passed to VideoEditorEvent.
 */
package com.quavebex.cameo.video.editor

class DiscardVideoEvent : VideoEditorEvent("DiscardVideo")
