/*
 * Keeps the list of in-app product ids to look up and caches the Play Billing product details
 * fetched for them in a state flow keyed by product id. updateSkus must run before
 * queryProductDetails, because the query is built from the stored id list; the lookup methods then
 * read the cached map. A query failing with a retriable or disconnected code is repeated up to
 * three times in all, while any other failure is logged and leaves the cache as it was. A
 * successful but empty result clears the cache.
 */
package com.quavebex.cameo.iap

import com.quavebex.cameo.iap.IapModule.Companion.isOk
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.quavebex.cameo.logeo.Logeo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProductManager {

    private var skuList : List<String> = mutableListOf()
    /**
     * The map is changed in place by updateList, so the flow keeps the same map object across
     * merges; only an empty result puts in a new map.
     */
    private val _skusToProductDetails = MutableStateFlow(mutableMapOf<String, ProductDetails>())

    private val skusToProductDetails: StateFlow<MutableMap<String, ProductDetails>> = _skusToProductDetails.asStateFlow()

    private fun isRetriable(billingResult: BillingResult) =
        setOf(
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.ERROR
        ).contains(billingResult.responseCode)

    private fun getReconnectThenRetry(billingResult: BillingResult) =
        billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED

    private fun skusToProductQuery(): List<QueryProductDetailsParams.Product> {
        return skuList.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }
    }

    fun updateSkus(skus: List<String>) {
        skuList = skus.toMutableList()
    }

    /**
     * True only once a successful query has returned details for this id and no later empty result
     * has cleared them.
     */
    fun hasProductDetailsFromSku(sku: String): Boolean {
        return skusToProductDetails.value[sku] != null
    }

    /**
     * Throws when no query has returned this id or the cache was cleared by an empty result.
     */
    @Throws(Exception::class)
    fun getProductDetailsFromSku(sku: String): ProductDetails {
        return skusToProductDetails.value[sku] ?: throw Exception("Product for sku $sku not found")
    }

    suspend fun queryProductDetails(billingClient: BillingClient) {
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(skusToProductQuery())
            .build()

        // Stops on success, on a non-retriable result or after the last attempt
        for (attempt in 1..MAX_QUERY_ATTEMPTS) {

            // Suspends until the billing client answers; the result splits into the billing result
            // and a details list that may be null.
            val (billingResult, queryProductDetailsResult) = billingClient.queryProductDetails(queryProductDetailsParams)

            if (billingResult.isOk()) {
                updateList(queryProductDetailsResult)
                return
            }

            // Timeout, unavailable, generic error and disconnected all go on to the next attempt;
            // on the third such failure the warning is still logged and the loop ends with no
            // error.
            if (isRetriable(billingResult) || getReconnectThenRetry(billingResult)) {
                Logeo.warn("ProductManager Retrying BillingClient queryProductDetails")
            } else {
                Logeo.error("ProductManager onProductDetailsResponse: " + billingResult.responseCode + " " + billingResult.debugMessage)
                return
            }
        }
    }

    private fun updateList(productDetailsList: List<ProductDetails>?) {
        val expectedSize = skuList.size

        // A null or empty list replaces the cache with an empty map, so all earlier details are
        // dropped.
        if (productDetailsList.isNullOrEmpty()) {
            _skusToProductDetails.value = mutableMapOf<String, ProductDetails>()
            Log.e(TAG,
                      "onProductDetailsResponse: Expected " + expectedSize.toString() + ", Found null ProductDetails. " +
                                "Check to see if the products you requested are correctly published " +
                                "in the Google Play Console."
            )
        } else {
            // The current map is updated in place
            do {
                // Details are merged into the existing map, so ids cached before but missing from
                // this result keep their old entries.
                val current = _skusToProductDetails.value
                productDetailsList.forEach { productDetails ->
                    current[productDetails.productId] = productDetails
                }
                // The same map is passed as both expected and new value, so the loop repeats only
                // if the flow's value no longer equals the map just filled.
                val isUpdated = _skusToProductDetails.compareAndSet(current, current)
            } while (!isUpdated)
        }
    }

    companion object {
        /**
         * Counts the first call, so a query is retried at most twice.
         */
        private const val MAX_QUERY_ATTEMPTS = 3
        private const val TAG = "ProductManager"
    }

}
