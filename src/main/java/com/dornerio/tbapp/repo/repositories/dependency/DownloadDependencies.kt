package com.dornerio.tbapp.repo.repositories.dependency

import android.content.Context
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.offline.DownloadManager
import java.io.File
import java.util.concurrent.Executors

/**
 * The process-wide download stack for offline videos: one download cache and database, the
 * download manager that fills them, the tracker the screens ask about downloads, and the data
 * source factories that read from the network and from the cache.
 */
class DownloadDependencies private constructor(context: Context) {
    private val appContext: Context = context.applicationContext

    private val databaseProvider: DatabaseProvider = StandaloneDatabaseProvider(appContext)

    private val downloadCache: Cache = SimpleCache(
        File(appContext.getExternalFilesDir(null) ?: appContext.filesDir, "downloads"),
        NoOpCacheEvictor(),
        databaseProvider
    )

    val httpDataSourceFactory: HttpDataSource.Factory = DefaultHttpDataSource.Factory()

    /** Plays from the download cache first and falls back to the network; never writes to it. */
    val dataSourceFactory: DataSource.Factory = CacheDataSource.Factory()
        .setCache(downloadCache)
        .setUpstreamDataSourceFactory(DefaultDataSource.Factory(appContext, httpDataSourceFactory))
        .setCacheWriteDataSinkFactory(null)

    val downloadManager: DownloadManager = DownloadManager(
        appContext,
        databaseProvider,
        downloadCache,
        httpDataSourceFactory,
        Executors.newFixedThreadPool(6)
    )

    val downloadTracker: DownloadTracker = DownloadTracker(appContext, httpDataSourceFactory, downloadManager)

    fun buildRenderersFactory(context: Context, preferExtensionRenderer: Boolean): RenderersFactory =
        DefaultRenderersFactory(context.applicationContext).setExtensionRendererMode(
            if (preferExtensionRenderer) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
            else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
        )

    companion object instance {
        @Volatile
        private var dependencies: DownloadDependencies? = null

        @JvmStatic
        fun getInstance(context: Context): DownloadDependencies =
            dependencies ?: synchronized(this) {
                dependencies ?: DownloadDependencies(context).also { dependencies = it }
            }
    }
}
