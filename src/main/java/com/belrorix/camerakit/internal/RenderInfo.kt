/*
 * Immutable set of optional render hints: a zone shape array, a render order and a chain group,
 * with DEFAULT leaving all three null.
 */
package com.belrorix.camerakit.internal

class RenderInfo(
    val zoneShape: FloatArray? = null,
    val renderOrder: Int? = null,
    val chainGroup: Int? = null
) {
    companion object {
        /**
         * Default [RenderInfo] with no values set.
         */
        val DEFAULT = RenderInfo()
    }

    /**
     * The shape array is compared by content, so instances built from separate arrays holding the
     * same numbers are equal. A null field matches only null.
     */
    override fun equals(other: Any?): Boolean = (this === other) || (
        (other?.javaClass == RenderInfo::class.java) &&
            zoneShape.contentEquals((other as RenderInfo).zoneShape) &&
            (renderOrder == other.renderOrder) &&
            (chainGroup == other.chainGroup)
        )

    /**
     * Null fields hash as 0, which keeps the hash consistent with equals.
     */
    override fun hashCode(): Int =
        31 * ((31 * zoneShape.contentHashCode()) + renderOrder.hashCode()) + chainGroup.hashCode()

    override fun toString(): String = "RenderInfo(" +
        "zoneShape=${zoneShape.contentToString()}, " +
        "renderOrder=$renderOrder, " +
        "chainGroup=$chainGroup" +
        ")"
}
