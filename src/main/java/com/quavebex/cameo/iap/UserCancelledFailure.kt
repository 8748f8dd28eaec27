/*
 * An IapError raised when the billing result shows that the user cancelled.
 */
package com.quavebex.cameo.iap

class UserCancelledFailure(message: String? = null,
                                               cause: Throwable? = null
) : IapError("user-canceled", "failure", message, cause)
