package com.quavebex.cameo.testing

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The JS side of a promise: records how often and how native code settled it. */
class RecordingPromise : Promise {
  private val done = CountDownLatch(1)
  @Volatile var settled = 0
  @Volatile var value: Any? = null
  @Volatile var code: String? = null
  /** The rejection's message, else its throwable's message, else its code. */
  @Volatile var rejection: String? = null
  /** The rejection's throwable, else an exception with its message. */
  @Volatile var error: Throwable? = null

  val map get() = (value as ReadableMap).toHashMap()

  fun await() = apply { check(done.await(10, TimeUnit.SECONDS)) { "promise not settled" } }

  override fun resolve(value: Any?) {
    this.value = value
    settled++
    done.countDown()
  }

  override fun reject(code: String?, message: String?, throwable: Throwable?, userInfo: WritableMap?) {
    this.code = code
    rejection = message ?: throwable?.message ?: code
    error = throwable ?: Exception(rejection)
    settled++
    done.countDown()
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
