package com.quavebex.cameo.logeo

import android.util.Log
import io.embrace.android.embracesdk.Embrace
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LogeoTest {
  private fun local() = ShadowLog.getLogsForTag("LogeoAndroid").map { it.type to it.msg }
  private fun remote() = Embrace.getInstance().logs

  @Before
  fun clearLogcat() = ShadowLog.clear()

  @After
  fun activeAgain() = Logeo.activate(logLocal = true, logRemote = true)

  @Test
  fun activeFromStartAndSilentWhenSwitchedOff() {
    // the application's start switched both on
    Logeo.info("started", mapOf("id" to 7))
    assertEquals(listOf(Log.INFO to "started", Log.INFO to "\n[id]\t7"), local())
    assertTrue(remote().last(), remote().last().startsWith("INFO 📱started {id=7}"))

    Logeo.activate(logLocal = false, logRemote = false)
    ShadowLog.clear()
    val before = remote().size
    Logeo.error("dropped", RuntimeException("x"))
    assertEquals(emptyList<Any>(), local())
    assertEquals(before, remote().size)
  }

  @Test
  fun warnPriorityIsRemoteOnlyAndErrorsPickTheirOverload() {
    Logeo.log("w", Log.WARN)
    assertEquals(emptyList<Any>(), local())
    assertEquals("BREADCRUMB 📱w", remote().last())

    Embraceo.sendError("", IllegalStateException("boom"), null)
    assertEquals("ERROR java.lang.IllegalStateException: boom", remote().last())
    Embraceo.sendError("m", IllegalStateException("boom"), null)
    assertEquals("ERROR 📱m java.lang.IllegalStateException: boom", remote().last())
    val before = remote().size
    Embraceo.sendError("", null, null)
    assertEquals(before, remote().size)
  }
}
