/*
 * Builds the React event sent when a purchase fails, with the product id, error code, message and
 * optional cause.
 */
package com.quavebex.cameo.iap

import com.quavebex.cameo.util.ReactEvent

class OnPurchaseError(
  productId: String,
  error: Throwable,
) : ReactEvent("IapPurchaseErrorEvent") {

  init {
    // Throwables that are not IapError are wrapped, so every event carries a domain/id code.
    val e: IapError = when (error) {
      is IapError -> error
      else -> UnknownIapError(error)
    }

    map.run {
      putString("productId", productId)
      putString("code", e.code)
      putString("message", e.message)
      // Optional cause field
      e.cause?.let { putMap("cause", errorToMap(it)) }
    }
  }
}
