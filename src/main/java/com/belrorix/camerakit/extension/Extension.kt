package com.belrorix.camerakit.extension

import java.io.Closeable

/**
 * Something that extends the SDK; extensions get the SDK's objects through a [Registry].
 */
interface Extension {

    /**
     * Offers objects to the extensions under a key.
     */
    interface Registry {

        /**
         * Offers [extension] under [key], within [scope] when given; closing the result withdraws it.
         */
        fun extend(extension: Any, key: String, scope: Any?): Closeable

        companion object {
            /**
             * A registry whose offers are made within [scope], itself offered in [registry] under
             * [key]; closing it withdraws them all.
             */
            fun with(registry: Registry, key: String, scope: Any): ScopedRegistry {
                val registrations = mutableListOf(registry.extend(scope, key, null))
                val outer = scope
                return object : ScopedRegistry {
                    override fun extend(extension: Any, key: String, scope: Any?): Closeable =
                        registry.extend(extension, key, scope ?: outer).also { synchronized(registrations) { registrations += it } }

                    override fun close() {
                        val all = synchronized(registrations) { registrations.toList().also { registrations.clear() } }
                        all.asReversed().forEach { it.close() }
                    }
                }
            }
        }
    }

    interface ScopedRegistry : Registry, Closeable
}
