/*
 * Holds a default config value with an optional Java type and a mutable tag. It equals only
 * another instance of exactly this class whose value, type and tag all match, so changing the tag
 * alters both equality and hash.
 */
package com.belrorix.camerakit.internal

import java.lang.reflect.Type

internal class ConfigKeyDelegate(
    val value: Any,
    type: Class<*>?
) {
    val type: Type? = type

    var tag: String? = null

    override fun equals(
        other: Any?
    ): Boolean = (this === other) || (
        (other?.javaClass == ConfigKeyDelegate::class.java) &&
            (value == (other as ConfigKeyDelegate).value) &&
            (type == other.type) &&
            (tag == other.tag)
        )

    override fun hashCode(): Int =
        31 * ((31 * value.hashCode()) + (type?.hashCode() ?: 0)) + (tag?.hashCode() ?: 0)
}
