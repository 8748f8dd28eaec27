package com.belrorix.camerakit

import java.io.Closeable

/**
 * Takes the device location from a connected [Input].
 */
interface LocationProcessor : Processor {

    fun connectInput(input: Input): Closeable

    interface Input
}
