/*
 * Defines the editor event named "Edit", with only that name passed to the VideoEditorEvent base.
 */
package com.quavebex.cameo.video.editor

class EditEvent : VideoEditorEvent("Edit")
