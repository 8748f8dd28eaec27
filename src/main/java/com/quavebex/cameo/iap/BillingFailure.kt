/*
 * Error in the billing domain that falls back to the billing result's debug message when no
 * message is given.
 */
package com.quavebex.cameo.iap

import com.android.billingclient.api.BillingResult

open class BillingFailure(
  message: String? = null,
  cause: Throwable? = null,
  id: String = "failure",
  val billingResult: BillingResult? = null,
  val updateFailure: Boolean = false,
) : IapError("billing", id, message ?: billingResult?.debugMessage, cause)
