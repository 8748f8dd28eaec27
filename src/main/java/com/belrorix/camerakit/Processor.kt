package com.belrorix.camerakit

/**
 * Marker of everything a [Source] can be attached to.
 */
interface Processor
