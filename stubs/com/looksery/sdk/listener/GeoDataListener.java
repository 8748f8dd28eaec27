// Stand-in for the native lens engine's Java API (com.looksery.sdk, not served anywhere): called
// when an effect asks for geo data (weather at the device location).
package com.looksery.sdk.listener;

public interface GeoDataListener {
    void onGeoDataRequested();
}
