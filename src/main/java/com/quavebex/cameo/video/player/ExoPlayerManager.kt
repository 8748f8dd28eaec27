/*
 * Hands out ExoPlayer instances that read media through a caching data source, and reuses up to
 * four released players from a pool. Call init first so that CacheManager is ready before any
 * player builds its media source factory. acquire takes a pooled player or builds a new one.
 * release resets a player and pools it, or frees it if the pool is full.
 */
package com.quavebex.cameo.video.player

import android.content.Context
import android.os.Looper
import androidx.core.util.Pools
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource

object ExoPlayerManager {
  private val pool = Pools.SimplePool<Player>(4)

  fun init(context: Context) {
    CacheManager.init(context.applicationContext)
  }

  fun instance(context: Context): ExoPlayer {
    Looper.getMainLooper().isCurrentThread
    return createPlayer(context.applicationContext)
  }

  private fun reset(player: Player) = player.apply {
    // Muted and cleared of media and surface, so a pooled player carries nothing over from its
    // previous user.
    volume = 0f
    pause()
    clearMediaItems()

    clearVideoSurface()
  }

  fun acquire(context: Context): Player = pool.acquire() ?: instance(context)

  /**
   * Returns true when the player was pooled. Returns false when four are already held and the
   * player was released outright. Releasing a player that is already pooled makes SimplePool
   * throw.
   */
  fun release(instance: Player) = if (pool.release(reset(instance))) {
    true
  } else {
    instance.release()
    false
  }

  private fun createPlayer(context: Context): ExoPlayer {
    val playerBuilder = ExoPlayer.Builder(context)
      .setMediaSourceFactory(getMediaSourceFactory(context))
    return playerBuilder.build()
  }

  private fun getMediaSourceFactory(context: Context): MediaSource.Factory {
    val httpDataSourceFactory = DefaultHttpDataSource.Factory()
    val dataSourceFactory = DefaultDataSource.Factory(context, httpDataSourceFactory)
    // Layers are an HTTP source, wrapped by DefaultDataSource so local URIs also resolve, then
    // wrapped by the cache factory.
    val cacheDataSourceFactory = CacheManager.getCacheFactory(dataSourceFactory)
    return DefaultMediaSourceFactory(cacheDataSourceFactory)
  }
}
