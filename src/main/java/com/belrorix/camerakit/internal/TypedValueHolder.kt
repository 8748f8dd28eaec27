/*
 * Wraps a lens extras value together with a class tag and hands it out only when asked for exactly
 * that class. cast returns null for any other class, including supertypes of the tag, and equality
 * compares both value and tag.
 */
package com.belrorix.camerakit.internal

import kotlin.reflect.KClass
import kotlin.reflect.cast

internal class TypedValueHolder<out Value : LensExtras>(
    private val value: Value,
    private val kclass: KClass<*>
) : ExtrasHolder {
    override fun cast(
        kclass: KClass<*>
    ): Any? = if (this.kclass == kclass) {
        kclass.cast(value)
    } else null

    override fun equals(
        other: Any?
    ): Boolean = (this === other) || (
        (other is TypedValueHolder<*>) &&
            (value == other.value) &&
            (kclass == other.kclass)
        )

    override fun hashCode(): Int = (31 * value.hashCode()) + kclass.hashCode()

    override fun toString(): String = "Single(value=$value, kclass=$kclass)"
}
