/*
 * System-domain camera error whose message embeds the given view ID.
 */
package com.quavebex.cameo.camera

class ViewNotFoundError(viewId: Int) : CameraError(
    domain = "system",
    id = "view-not-found",
    message = "The given view (ID $viewId) was not found in the view manager."
)
