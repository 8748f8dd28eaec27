package com.belrorix.camerakit

import android.content.Context
import com.belrorix.camerakit.common.Consumer
import com.belrorix.camerakit.lenses.LensesComponent
import java.io.Closeable

/**
 * A camera session: the image [processor] that renders lenses over the frames of its source, and
 * the [lenses] that can be applied. Built with [Session.Companion.invoke] or [newBuilder].
 */
interface Session : Closeable {

    val processor: Processor

    val lenses: LensesComponent

    /**
     * The session's image processor; [observe] delivers its events (such as the legal prompt's
     * [LegalProcessor.Input.Result]).
     */
    interface Processor : ImageProcessor {
        fun observe(onEvent: Consumer<Any>): Closeable
    }

    interface Builder {
        fun imageProcessorSource(source: Source<ImageProcessor>): Builder

        fun audioProcessorSource(source: Source<AudioProcessor>): Builder

        fun handleErrorsWith(onError: Consumer<Throwable>): Builder

        fun configureLenses(configure: Consumer<LensesComponent.Builder>): Builder

        fun build(): Session
    }

    companion object {
        /**
         * The builder of sessions that [context] runs.
         */
        @JvmStatic
        fun newBuilder(context: Context): Builder = com.belrorix.camerakit.internal.SessionBuilder(context)
    }
}
