/*
 * Holds one process-wide Media3 disk cache and hands out cache-backed data source factories. init
 * builds the database provider, LRU evictor, SimpleCache and factory in that order, and must run
 * before getCacheFactory, whose lateinit fields otherwise throw on access.
 */
package com.quavebex.cameo.video.player

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheEvictor
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

object CacheManager {
  private lateinit var factory: CacheDataSource.Factory
  private lateinit var simpleCache: SimpleCache
  private lateinit var lruCacheEvictor: CacheEvictor
  private lateinit var databaseProvider: StandaloneDatabaseProvider

  /**
   * Evictor limit in bytes: 1000 * 1000 = 1,000,000, so least recently used content is dropped
   * once the cache passes about one megabyte.
   */
  const val MAX_BYTES: Long = (1000 * 1000)
  const val DB_FILENAME = "exo_pl_db"

  fun init(context: Context) {
    databaseProvider = StandaloneDatabaseProvider(context)
    lruCacheEvictor = LeastRecentlyUsedCacheEvictor(MAX_BYTES)
    // Prefer external app storage, fall back to internal files dir
    val path: File = context.getExternalFilesDir(null) ?: context.filesDir

    val dir = File(path.absolutePath, DB_FILENAME)
    simpleCache = SimpleCache(dir, lruCacheEvictor, databaseProvider)
    factory = CacheDataSource.Factory().setCache(simpleCache)
  }

  /**
   * Sets the upstream on the one shared factory and returns that same instance, so each call
   * changes the upstream seen by earlier callers too.
   */
  fun getCacheFactory(upstream: DataSource.Factory): CacheDataSource.Factory {
    return factory.setUpstreamDataSourceFactory(upstream)
  }
}
