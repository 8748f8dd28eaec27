package com.quavebex.cameo.testing

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap

/** The JS side of a promise: records how native code settled it. */
class RecordingPromise : Promise {
  var settled = false
    private set
  var value: Any? = null
    private set
  var rejectCode: String? = null
    private set
  var rejectMessage: String? = null
    private set
  var rejectError: Throwable? = null
    private set

  val rejected get() = settled && (rejectCode != null || rejectMessage != null || rejectError != null)

  override fun resolve(value: Any?) {
    settled = true
    this.value = value
  }

  override fun reject(code: String?, message: String?, throwable: Throwable?, userInfo: WritableMap?) {
    settled = true
    rejectCode = code
    rejectMessage = message ?: throwable?.message
    rejectError = throwable
  }

  override fun reject(code: String?, message: String?) = reject(code, message, null, null)
  override fun reject(code: String?, throwable: Throwable?) = reject(code, null, throwable, null)
  override fun reject(code: String?, message: String?, throwable: Throwable?) = reject(code, message, throwable, null)
  override fun reject(throwable: Throwable) = reject(null, null, throwable, null)
  override fun reject(throwable: Throwable, userInfo: WritableMap) = reject(null, null, throwable, userInfo)
  override fun reject(code: String?, userInfo: WritableMap) = reject(code, null, null, userInfo)
  override fun reject(code: String?, throwable: Throwable?, userInfo: WritableMap?) = reject(code, null, throwable, userInfo)
  override fun reject(code: String?, message: String?, userInfo: WritableMap) = reject(code, message, null, userInfo)
  @Deprecated("as in Promise")
  override fun reject(message: String) = reject(null, message, null, null)
}
