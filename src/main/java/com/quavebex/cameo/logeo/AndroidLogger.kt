/*
 * Writes local log entries to Android Logcat under one fixed tag, covering every LocalLogger level
 * for plain messages, throwables and property maps. Each method runs its body through ifActive,
 * inherited from Logger. Property maps are first turned into text by formatProp.
 */
package com.quavebex.cameo.logeo

import android.util.Log

object AndroidLogger : Logger(), LocalLogger {
    private const val TAG = "LogeoAndroid"
    private const val THROWABLE_LBL = "Throwable:"

    override fun v(message: String) = ifActive {
        Log.v(TAG, message)
    }

    /**
     * The throwable overloads of v, d, i and e pass THROWABLE_LBL as the message text and attach
     * the throwable, so Logcat prints its stack trace under that label.
     */
    override fun v(throwable: Throwable) = ifActive {
        Log.v(TAG, THROWABLE_LBL, throwable)
    }

    override fun d(message: String) = ifActive {
        Log.d(TAG, message)
    }

    override fun d(throwable: Throwable) = ifActive {
        Log.d(TAG, THROWABLE_LBL, throwable)
    }

    override fun i(message: String) = ifActive {
        Log.i(TAG, message)
    }

    override fun i(throwable: Throwable) = ifActive {
        Log.i(TAG, THROWABLE_LBL, throwable)
    }

    override fun i(properties: Map<String, Any>) = ifActive {
        Log.i(TAG, formatProp(properties))
    }

    override fun w(message: String) = ifActive {
        Log.w(TAG, message)
    }

    override fun w(throwable: Throwable) = ifActive {
        // Unlike the other throwable overloads, this one uses the two-argument Log.w, so the entry
        // carries the throwable without the THROWABLE_LBL text.
        Log.w(TAG, throwable)
    }

    override fun w(properties: Map<String, Any>) = ifActive {
        Log.w(TAG, formatProp(properties)
        )
    }

    override fun e(message: String) = ifActive {
        Log.e(TAG, message)
    }

    override fun e(throwable: Throwable) = ifActive {
        Log.e(TAG, THROWABLE_LBL, throwable)
    }

    override fun e(properties: Map<String, Any>) = ifActive {
        Log.e(TAG, formatProp(properties))
    }

    // SAMPLE CALL:

    private fun sampleCall() {
        Logeo.logLocally {
            v("message")
            v("Another message")
        }
        Logeo.logLocally {
            e(IllegalAccessError())
            w("also a warning message")
        }
    }

    /**
     * Each entry starts with a newline, so the result begins with a line break. For example,
     * mapOf("id" to 7, "ok" to true) gives "\n[id]\t7\n[ok]\ttrue" in the map's iteration order,
     * and an empty map gives an empty string.
     */
    internal fun formatProp(properties: Map<String, Any>): String {
        val sb = StringBuilder()
        properties.entries.forEach { sb.append("\n[${it.key}]\t${it.value}") }
        return sb.toString()
    }

}
