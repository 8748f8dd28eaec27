package com.belrorix.camerakit.internal

/** What a configuration reader answers when a setting is missing. */
sealed class MissingValueStrategy

/** No value. */
object EmptyOnMissing : MissingValueStrategy()

/** The key's default value. */
object DefaultOnMissing : MissingValueStrategy()
