/*
 * Contract for remote loggers, with one send method per level. sendError also accepts a missing
 * throwable or missing properties.
 */
package com.quavebex.cameo.logeo

interface RemoteLogger {

    fun sendLog(message: String)

    fun sendInfo(message: String, properties: Map<String, Any>)

    fun sendWarn(message: String, properties: Map<String, Any>)

    fun sendError(message: String, throwable: Throwable? = null, properties: Map<String, Any>? = null)
}
