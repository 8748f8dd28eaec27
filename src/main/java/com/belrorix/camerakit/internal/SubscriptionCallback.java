/*
 * Single-method callback that is handed the Observer when a subscription is made.
 */
package com.belrorix.camerakit.internal;

public interface SubscriptionCallback {
    void onSubscribe(Observer observer);
}
