/*
 * Defines the editor event named "Compose", with only that name passed to the VideoEditorEvent
 * base.
 */
package com.quavebex.cameo.video.editor

class ComposeEvent : VideoEditorEvent("Compose")
