package com.belrorix.camerakit

/**
 * The session's executors, offered to extensions.
 */
interface SessionExecutors
