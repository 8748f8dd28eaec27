package com.belrorix.camerakit.adjustments

/**
 * Adjustments (image corrections) applied over the session's frames.
 */
interface AdjustmentsComponent {

    interface Adjustment {
        /**
         * Controls an applied adjustment.
         */
        interface Controller
    }

    interface Processor {
        sealed class Result<T : Adjustment> {
            class Applied<T : Adjustment>(val adjustment: T, val controller: Adjustment.Controller) : Result<T>()

            class Unavailable<T : Adjustment>(val adjustment: T) : Result<T>()
        }
    }
}
