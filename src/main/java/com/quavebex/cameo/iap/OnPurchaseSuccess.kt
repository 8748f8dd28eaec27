/*
 * Turns a Play Billing purchase into an IapPurchaseSuccessEvent whose map carries the purchase
 * fields under fixed keys.
 */
package com.quavebex.cameo.iap

import com.android.billingclient.api.Purchase
import com.quavebex.cameo.util.ReactEvent

class OnPurchaseSuccess(purchase: Purchase) : ReactEvent("IapPurchaseSuccessEvent") {
    init {
        // Only the first product id is sent, and the key is left out when the purchase lists no
        // products.
        purchase.products.firstOrNull()?.let {
            map.putString("productId", it)
        }
        map.putString("transactionId", purchase.orderId)
        map.putString("bundleId", purchase.packageName)
        // Purchase time is in milliseconds and is sent as seconds, so 2500 becomes 2.5.
        map.putDouble("transactionDate", purchase.purchaseTime.toDouble() / 1000)
        map.putInt("quantity", purchase.quantity)
        map.putString("transactionReceipt", purchase.originalJson)
        map.putString("purchaseToken", purchase.purchaseToken)
        map.putString("signature", purchase.signature)
        map.putBoolean("isAcknowledged", purchase.isAcknowledged)
        map.putInt("purchaseState", purchase.purchaseState)
    }
}
