package com.quavebex.cameo.video.player

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExoPlayerManagerTest {
  private val h = PlayerHarness() // registers the view manager, which sets up the cache
  private val app = RuntimeEnvironment.getApplication()

  @Test
  fun thePoolKeepsFourResetPlayersAndReleasesTheRest() {
    val players = List(5) { ExoPlayerManager.acquire(app) }
    players[3].apply {
      volume = 1f
      setMediaItem(MediaItem.fromUri("file:///clip.mp4"))
    }
    assertEquals(listOf(true, true, true, true, false), players.map { ExoPlayerManager.release(it) })
    val again = ExoPlayerManager.acquire(app)
    assertSame(players[3], again)
    assertEquals(0f, again.volume)
    assertEquals(0, again.mediaItemCount)
  }

  @Test
  fun theCacheKeepsAtMostAMegabyteDroppingTheLeastRecentlyUsed() {
    val source = CacheManager.getCacheFactory(DefaultDataSource.Factory(app)).createDataSource()
    val dir = File(app.getExternalFilesDir(null) ?: app.filesDir, CacheManager.DB_FILENAME)
    fun cachedBytes() = dir.walk().filter { it.name.endsWith(".exo") }.sumOf { it.length() }
    fun read(name: String) {
      val file = File(app.cacheDir, name).apply { writeBytes(ByteArray(600_000)) }
      source.open(DataSpec(Uri.fromFile(file)))
      val buffer = ByteArray(65_536)
      while (source.read(buffer, 0, buffer.size) != C.RESULT_END_OF_INPUT) Unit
      source.close()
    }
    read("a.mp4")
    assertEquals(600_000L, cachedBytes())
    read("b.mp4") // 1.2 MB would pass the cap: a.mp4 goes
    assertEquals(600_000L, cachedBytes())
  }
}
