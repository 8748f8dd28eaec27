/*
 * Forwards the system's audio-becoming-noisy broadcast to a VolumeChangeHandler and logs it
 * locally. Any other action, or a null intent, is ignored.
 */
package com.quavebex.cameo.volume

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.quavebex.cameo.logeo.Logeo

class AudioBroadcastReceiver(private val handler: VolumeChangeHandler) : BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent?.action) {
      Logeo.logLocally { d("Audio is about to become noisy") }
      handler.onAudioOutputBecomingNoisy()
    }
  }
}
