/*
 * Reads one Boolean setting out of a configuration map and wraps it in an async value, falling
 * back according to the given missing-value strategy when the setting is absent.
 */
package com.belrorix.camerakit.internal

internal class BooleanConfigReader(
    private val key: String?,
    private val property: ConfigKey,
    private val fallback: MissingValueStrategy
) : MapFunction<Map<String, @JvmSuppressWildcards Any?>, AsyncValue<*>> {
    override fun apply(
        t: Map<String, @JvmSuppressWildcards Any?>
    ): AsyncValue<*> {
        // An explicit key overrides the property's own name. An absent key and a key mapped to
        // null are treated the same.
        val rawValue = t[key ?: property.name]
        // cast the raw value to the expected type
        val found: Any? = if (rawValue != null) {
            try {
                // The subject is the constant Boolean::class, so the Boolean branch is the one
                // taken. A stored value of any other type raises ClassCastException, which is
                // rethrown as IllegalStateException with the raw value in the message.
                when (Boolean::class) {
                    Boolean::class -> rawValue as Boolean
                    Int::class -> rawValue as Int
                    Long::class -> rawValue as Long
                    Float::class -> rawValue as Float
                    Double::class -> rawValue as Double
                    String::class -> rawValue as String
                    ByteArray::class -> rawValue as ByteArray
                    else -> throw IllegalArgumentException("Unsupported input type: [${Boolean::class}]")
                }
            } catch (e: ClassCastException) {
                throw IllegalStateException(
                    "Unexpected type for value [$rawValue] of expected type [${Boolean::class}]",
                    e
                )
            }
        } else {
            null
        }
        val value = found as Boolean?
        if (value == null) {
            // EmptyOnMissing yields no value. DefaultOnMissing yields the property delegate's
            // default, which must itself be a Boolean or the cast throws.
            return when (fallback) {
                EmptyOnMissing -> EmptyAsyncValue.INSTANCE
                DefaultOnMissing -> AsyncValue.just(property.delegate().value as Boolean)
            }
        }
        Logging.logger.debug(
            "CofConfigurationRepository",
            "Found value [$value] for [$property]"
        )
        return AsyncValue.just(value)
    }
}
