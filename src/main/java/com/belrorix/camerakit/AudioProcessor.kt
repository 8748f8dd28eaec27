package com.belrorix.camerakit

import java.io.Closeable

/**
 * Processes audio samples read from a connected [Input].
 */
interface AudioProcessor : Processor {

    fun connectInput(input: Input): Closeable

    interface Input
}
