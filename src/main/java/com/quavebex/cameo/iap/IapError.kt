/*
 * Base error whose message is prefixed with [domain/id].
 */
package com.quavebex.cameo.iap

abstract class IapError(
  val domain: String,
  val id: String,
  message: String?,
  cause: Throwable? = null,
) : Exception("[$domain/$id] $message", cause)
