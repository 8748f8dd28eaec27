package com.belrorix.camerakit

import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * Asks the user to accept the legal terms through a connected [Input].
 */
interface LegalProcessor : Processor {

    interface Input {

        fun subscribeTo(prompt: Prompt, requestUpdate: RequestUpdate, onResult: Consumer<Result>): Closeable

        interface Prompt {
            val id: String
        }

        interface RequestUpdate

        sealed class Result {
            object Accepted : Result()
            object Dismissed : Result()
            object Missing : Result()
        }
    }
}
