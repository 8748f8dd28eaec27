/*
 * Forwards remote log events to the Embrace SDK singleton. Every message text gets a phone emoji
 * prefix, and each call is wrapped in ifActive, inherited from Logger.
 */
package com.quavebex.cameo.logeo

import io.embrace.android.embracesdk.Embrace

object Embraceo : Logger(), RemoteLogger {

    override fun sendLog(message: String) = ifActive {
        Embrace.getInstance().logBreadcrumb("📱$message")
    }

    override fun sendInfo(message: String, properties: Map<String, Any>) = ifActive {
        Embrace.getInstance().logInfo("📱$message", properties)
    }

    override fun sendWarn(message: String, properties: Map<String, Any>) = ifActive {
        Embrace.getInstance().logWarning("📱$message", properties)
    }

    override fun sendError(message: String, throwable: Throwable?, properties: Map<String, Any>?) = ifActive {
        // With a throwable, an error is always sent, and an empty message sends it without text.
        // Without a throwable, an empty message sends nothing.
        if (throwable != null) {
            when {
                message.isNullOrEmpty() -> Embrace.getInstance().logError(throwable, properties)
                else -> Embrace.getInstance().logError(throwable, "📱$message", properties, false)
            }
        } else if (message.isNullOrEmpty().not()) {
            Embrace.getInstance().logError("📱$message", properties)
        }
    }

}
