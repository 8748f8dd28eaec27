/*
 * Sends each logging call first to every logger in a fixed local list and then to every logger in
 * a fixed remote list, so one call site reaches both. activate switches the local and remote sides
 * separately.
 */
package com.quavebex.cameo.logeo

import android.util.Log

object Logeo {

    /**
     * Loggers run in list order, and one added here is reached by every Logeo call.
     */
    private val localList = listOf(
        AndroidLogger
    )

    private val remoteList = listOf(
        Embraceo
    )

    private fun callForLocal(localBlock: LocalLogger.() -> Unit) {
        for (logger in localList) {
            localBlock(logger)
        }
    }

    private fun callForRemote(remoteBlock: RemoteLogger.() -> Unit) {
        for (logger in remoteList) {
            remoteBlock(logger)
        }
    }

    /**
     * Only these two named loggers are switched here.
     */
    fun activate(logLocal: Boolean, logRemote: Boolean) {
        AndroidLogger.activate(logLocal)
        Embraceo.activate(logRemote)
    }

    fun logLocally(call: LocalLogger.() -> Unit) = callForLocal(call)

    fun log(message: String, priority: Int = Log.INFO) {
        callForLocal {
            // Priorities without a mapping (e.g. WARN) are not logged locally
            when (priority) {
                Log.DEBUG -> d(message)
                Log.INFO -> i(message)
                Log.ERROR -> e(message)
                Log.VERBOSE -> v(message)
            }
        }
        // Remote loggers get the message whatever the priority, so a WARN dropped locally still
        // goes out. The priority itself is not passed on.
        callForRemote { sendLog(message) }
    }

    fun info(message: String, properties: Map<String, Any> = emptyMap()) {
        callForLocal {
            // Locally, the message and its properties go out as two separate calls. Remotely, they
            // go out as one.
            i(message)
            i(properties)
        }
        callForRemote { sendInfo(message, properties) }
    }

    fun warn(message: String, properties: Map<String, Any> = emptyMap()) {
        callForLocal {
            w(message)
            w(properties)
        }
        callForRemote { sendWarn(message, properties) }
    }

    fun error(message: String, throwable: Throwable? = null, properties: Map<String, Any> = emptyMap()) {
        callForLocal {
            e(message)
            e(properties)
        }
        // The throwable reaches only remote loggers.
        callForRemote { sendError(message, throwable, properties) }
    }

    /**
     * These forward to the full overloads using the same defaults: a null throwable and empty
     * properties.
     */
    fun error(message: String) = error(message, null, emptyMap())
    fun error(message: String, e: Throwable?) = error(message, e, emptyMap())

    fun info(message: String) = info(message, emptyMap())

    fun log(message: String) = log(message, Log.INFO)

    fun warn(message: String) = warn(message, emptyMap())
}
