package com.quavebex.cameo.shareo

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap

/** JS's side of a promise: records how often and with what it was settled. */
class RecordingPromise : Promise {
  var settled = 0
  var value: Any? = null
  var rejection: String? = null

  val map get() = (value as ReadableMap).toHashMap()

  override fun resolve(value: Any?) { settled++; this.value = value }

  private fun fail(code: String?, message: String?, e: Throwable?) {
    settled++
    rejection = message ?: e?.message ?: code
  }

  override fun reject(code: String?, message: String?) = fail(code, message, null)
  override fun reject(code: String?, throwable: Throwable?) = fail(code, null, throwable)
  override fun reject(code: String?, message: String?, throwable: Throwable?) = fail(code, message, throwable)
  override fun reject(throwable: Throwable) = fail(null, null, throwable)
  override fun reject(throwable: Throwable, userInfo: WritableMap) = fail(null, null, throwable)
  override fun reject(code: String, userInfo: WritableMap) = fail(code, null, null)
  override fun reject(code: String?, throwable: Throwable?, userInfo: WritableMap?) = fail(code, null, throwable)
  override fun reject(code: String?, message: String?, userInfo: WritableMap) = fail(code, message, null)
  override fun reject(code: String?, message: String?, throwable: Throwable?, userInfo: WritableMap?) =
    fail(code, message, throwable)
  @Deprecated("as declared") override fun reject(message: String) = fail(null, message, null)
}
