package com.belrorix.camerakit

import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * Takes the current user's data from a connected [Input].
 */
interface UserProcessor : Processor {

    fun connectInput(input: Input): Closeable

    interface Input {
        fun subscribeTo(onUserAvailable: Consumer<User>): Closeable

        interface User {
            val displayName: String?
            val birthDate: java.util.Date?
        }
    }
}
