/*
 * Fans key events from one KeyEvent.Callback out to every registered listener, in the order they
 * were added. Listener return values are ignored, and each callback returns false, so the event is
 * never reported as handled.
 */
package com.quavebex.cameo.util

import android.view.KeyEvent
import java.util.ArrayList

/**
 * Forwards key events to all registered listeners.
 */
object KeyEventMediator : KeyEvent.Callback {
    /**
     * A listener added twice is kept twice and receives each event twice. Removing it drops only
     * one occurrence.
     */
    private val KEY_EVENT_LISTENERS = ArrayList<KeyEvent.Callback>()

    fun addKeyEventListener(keyEventCallback: KeyEvent.Callback) {
        KEY_EVENT_LISTENERS.add(keyEventCallback)
    }

    fun removeKeyEventListener(keyEventCallback: KeyEvent.Callback) {
        KEY_EVENT_LISTENERS.remove(keyEventCallback)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        KEY_EVENT_LISTENERS.forEach { it.onKeyDown(keyCode, event) }
        return false
    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        KEY_EVENT_LISTENERS.forEach { it.onKeyLongPress(keyCode, event) }
        return false
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        KEY_EVENT_LISTENERS.forEach { it.onKeyUp(keyCode, event) }
        return false
    }

    override fun onKeyMultiple(keyCode: Int, count: Int, event: KeyEvent?): Boolean {
        KEY_EVENT_LISTENERS.forEach { it.onKeyMultiple(keyCode, count, event) }
        return false
    }
}
