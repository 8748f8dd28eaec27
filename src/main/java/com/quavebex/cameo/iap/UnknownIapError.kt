/*
 * Wraps any throwable as an IapError, with a default message when the cause is null.
 */
package com.quavebex.cameo.iap

class UnknownIapError(cause: Throwable?) : IapError(
    domain = "unknown",
    id = "unknown",
    message = cause?.message ?: "An unknown IAP error occurred.",
    cause = cause
)
