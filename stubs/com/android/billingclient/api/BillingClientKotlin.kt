// Stand-in for billing-ktx 7.1.1's suspend helpers (BillingClientKotlin.kt and its result classes),
// over the stand-in BillingClient beside it: each awaits the client's answer to its listener.
package com.android.billingclient.api

import kotlinx.coroutines.CompletableDeferred

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
  val deferred = CompletableDeferred<ProductDetailsResult>()
  queryProductDetailsAsync(params) { result, list -> deferred.complete(ProductDetailsResult(result, list)) }
  return deferred.await()
}

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult {
  val deferred = CompletableDeferred<PurchasesResult>()
  queryPurchasesAsync(params) { result, list -> deferred.complete(PurchasesResult(result, list.toList())) }
  return deferred.await()
}

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
  val deferred = CompletableDeferred<ConsumeResult>()
  consumeAsync(params) { result, token -> deferred.complete(ConsumeResult(result, token)) }
  return deferred.await()
}
