/*
 * Declares the levels v, d, i, w and e. Each takes a message or a throwable, and i, w and e also
 * take a property map.
 */
package com.quavebex.cameo.logeo

interface LocalLogger {

    fun v(message: String)
    fun v(throwable: Throwable)

    fun d(message: String)
    fun d(throwable: Throwable)

    fun i(message: String)
    fun i(throwable: Throwable)
    fun i(properties: Map<String, Any>)

    fun w(message: String)
    fun w(throwable: Throwable)
    fun w(properties: Map<String, Any>)

    fun e(message: String)
    fun e(throwable: Throwable)
    fun e(properties: Map<String, Any>)

}
