package com.belrorix.camerakit

import java.io.Closeable

/**
 * Supplies a [Processor] with its inputs once attached; closing the result detaches it.
 */
interface Source<P : Processor> {
    fun attach(processor: P): Closeable
}
