package com.belrorix.camerakit

/**
 * The application is not allowed to use the SDK (its API token is refused); the session closes.
 */
class UnauthorizedApplicationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
