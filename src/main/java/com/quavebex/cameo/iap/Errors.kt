/*
 * Builds an error code as domain/id, for example billing/failure.
 */
package com.quavebex.cameo.iap

internal val IapError.code get() = "$domain/$id"
