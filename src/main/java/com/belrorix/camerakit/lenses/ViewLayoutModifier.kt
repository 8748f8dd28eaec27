package com.belrorix.camerakit.lenses

/**
 * Changes the layout of the views around the lens carousel; offered to extensions.
 */
interface ViewLayoutModifier
