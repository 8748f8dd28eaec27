/*
 * Handles camera kit errors passed to this consumer by logging them; nothing is rethrown.
 */
package com.quavebex.cameo.camera

import com.quavebex.cameo.logeo.Logeo
import com.belrorix.camerakit.common.Consumer

object ErrorHandler : Consumer<Throwable> {
    override fun accept(value: Throwable) {
        Logeo.error("Snap camera error", value)
    }
}
