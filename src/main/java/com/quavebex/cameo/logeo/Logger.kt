/*
 * Gives subclasses an on/off switch. ifActive runs its block only after activate(true), and
 * instances start inactive.
 */
package com.quavebex.cameo.logeo

abstract class Logger {

    private var active: Boolean = false

    fun activate(shouldActivate: Boolean = true) {
        active = shouldActivate
    }

    protected fun ifActive(block: () -> Unit) {
        if (active) {
            block()
        }
    }
}
