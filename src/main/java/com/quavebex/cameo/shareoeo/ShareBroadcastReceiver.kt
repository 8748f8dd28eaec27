/*
 * Logs each creation and each broadcast it receives, and reads the ComponentName that the chooser
 * built in ShareoeoModule reports under EXTRA_CHOSEN_COMPONENT.
 */
package com.quavebex.cameo.shareoeo

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.quavebex.cameo.logeo.Logeo

class ShareBroadcastReceiver: BroadcastReceiver() {
    init {
        Logeo.info("ShareBroadcastReceive init")
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        Logeo.info("ShareBroadcastReceive onReceive")
        val chosenComponent = intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        // A null intent or an absent extra yields an empty string here rather than throwing.
        chosenComponent?.flattenToShortString().orEmpty()
    }
}
