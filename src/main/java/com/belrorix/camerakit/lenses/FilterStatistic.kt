package com.belrorix.camerakit.lenses

/**
 * How many times the lens filter [filterId] was applied.
 */
data class FilterStatistic(val filterId: String, val count: Int)
