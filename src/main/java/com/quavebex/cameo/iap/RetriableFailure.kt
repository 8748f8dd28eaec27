/*
 * A BillingFailure with the fixed kind "retriable", raised for the ERROR, SERVICE_TIMEOUT and
 * SERVICE_UNAVAILABLE codes.
 */
package com.quavebex.cameo.iap

import com.android.billingclient.api.BillingResult

class RetriableFailure(
    message: String? = null,
    cause: Throwable? = null,
    billingResult: BillingResult? = null,
    updateFailure: Boolean = false
) : BillingFailure(message, cause, "retriable", billingResult, updateFailure)
