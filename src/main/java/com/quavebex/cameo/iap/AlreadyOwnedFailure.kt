/*
 * Error for buying an item that is already owned, with code already-owned/failure.
 */
package com.quavebex.cameo.iap

class AlreadyOwnedFailure(
  message: String? = null,
  cause: Throwable? = null,
) : IapError("already-owned", "failure", message, cause)
