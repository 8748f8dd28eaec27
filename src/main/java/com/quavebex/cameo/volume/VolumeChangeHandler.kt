/*
 * Turns raw volume readings into a fraction from 0 to 1 and relays volume, button and noisy-audio
 * signals to a single listener. It keeps the last device name so that each route change can report
 * whether the output device differs from the previous one.
 */
package com.quavebex.cameo.volume

class VolumeChangeHandler(
  currentVolume: Int,
  currentVolumeMax: Int,
  deviceName: CharSequence?,
  private val listener: OnVolumeChangedListener
) {

  private var currentDeviceName: CharSequence? = deviceName
  var currentVolume: Float = calculateVolumePercentage(
    currentVolume,
    currentVolumeMax
  )
    private set
  var deviceWasChanged: Boolean = false
    private set

  fun onVolumeKeyPressed() {
    notifyButtonListener()
  }

  fun onRouteVolumeChanged(volume: Int, volumeMax: Int, deviceName: CharSequence?) {
    currentVolume = calculateVolumePercentage(
      volume,
      volumeMax
    )
    // Null followed by null counts as unchanged, while null followed by a name counts as a change.
    deviceWasChanged = deviceName != currentDeviceName
    currentDeviceName = deviceName

    notifyListener(currentVolume, deviceWasChanged)
  }

  fun onAudioOutputBecomingNoisy() {
    notifyNoisyAudioListener()
  }

  private fun notifyListener(volume: Float, deviceWasChanged: Boolean) {
    listener.onVolumeChanged(volume, deviceWasChanged)
  }

  private fun notifyButtonListener() {
    listener.onVolumePressed()
  }

  private fun notifyNoisyAudioListener() {
    listener.onNoisyAudioIncoming()
  }

  /**
   * For example, 7 of 15 gives about 0.47, 20 of 15 is capped at 1, and a max of 0 gives 0 instead
   * of dividing by zero.
   */
  private fun calculateVolumePercentage(volume: Int, volumeMax: Int): Float = when {
    volumeMax == 0 -> 0f
    volume > volumeMax -> 1f
    else -> volume.toFloat() / volumeMax
  }

  interface OnVolumeChangedListener {
    fun onVolumeChanged(volume: Float, deviceWasChanged: Boolean)

    fun onVolumePressed()

    fun onNoisyAudioIncoming()
  }
}
