/*
 * Supplies current lens values by key, such as the "Beauty" intensity.
 */
package com.quavebex.cameo.camera

interface SnapRemoteApiServiceDataSource {

    fun currentIntensity(key: String): Double

}
