package com.quavebex.cameo.iap

/** Exception thrown when a product in Google Play Billing is unknown.  */
 class UnknownProduct(message: String? = null,
                                          cause: Throwable? = null
                                          ) : IapError("unknown-product", "failure", message, cause)
