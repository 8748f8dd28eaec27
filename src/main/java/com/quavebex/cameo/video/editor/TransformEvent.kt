/*
 * Defines the editor event named "Transform", with only that name passed to VideoEditorEvent.
 */
package com.quavebex.cameo.video.editor

class TransformEvent : VideoEditorEvent("Transform")
