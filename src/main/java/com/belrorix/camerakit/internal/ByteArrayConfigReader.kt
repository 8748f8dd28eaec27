/*
 * Looks up a byte-array setting in a configuration map and returns it as an async value when
 * present, otherwise applying the missing-value strategy.
 */
package com.belrorix.camerakit.internal

internal class ByteArrayConfigReader(
    private val key: String?,
    private val property: ConfigKey,
    private val fallback: MissingValueStrategy
) : MapFunction<Map<String, @JvmSuppressWildcards Any?>, AsyncValue<*>> {
    override fun apply(
        t: Map<String, @JvmSuppressWildcards Any?>
    ): AsyncValue<*> {
        // The explicit key wins when given; otherwise the property name is used. A null entry
        // counts as missing.
        val rawValue = t[key ?: property.name]
        // cast the raw value to the expected type
        val found: Any? = if (rawValue != null) {
            try {
                // Because the subject is always ByteArray::class, only the ByteArray branch
                // applies. A stored value of another type ends in IllegalStateException wrapping
                // the ClassCastException.
                when (ByteArray::class) {
                    Boolean::class -> rawValue as Boolean
                    Int::class -> rawValue as Int
                    Long::class -> rawValue as Long
                    Float::class -> rawValue as Float
                    Double::class -> rawValue as Double
                    String::class -> rawValue as String
                    ByteArray::class -> rawValue as ByteArray
                    else -> throw IllegalArgumentException("Unsupported input type: [${ByteArray::class}]")
                }
            } catch (e: ClassCastException) {
                throw IllegalStateException(
                    "Unexpected type for value [$rawValue] of expected type [${ByteArray::class}]",
                    e
                )
            }
        } else {
            null
        }
        val value = found as ByteArray?
        if (value == null) {
            // EmptyOnMissing gives an empty value, while DefaultOnMissing returns the delegate's
            // default, cast to ByteArray.
            return when (fallback) {
                EmptyOnMissing -> EmptyAsyncValue.INSTANCE
                DefaultOnMissing -> AsyncValue.just(property.delegate().value as ByteArray)
            }
        }
        Logging.logger.debug(
            "CofConfigurationRepository",
            "Found value [$value] for [$property]"
        )
        return AsyncValue.just(value)
    }
}
