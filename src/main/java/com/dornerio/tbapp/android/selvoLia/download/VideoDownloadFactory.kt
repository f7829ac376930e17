/*
 * Builds and holds the ExoPlayer download stack: a download cache in app storage, an HTTP source
 * with a user agent and 30-second timeouts, a DownloadManager and a DownloadTracker.
 * getDownloadManager and getDownloadTracker both run initialize under the instance lock. On the
 * first call, initialize moves legacy action files into a database-backed download index and then
 * creates the manager and tracker. The manager's downloaders, the tracker and the public
 * cacheDataSourceFactory all share one SimpleCache and one database provider. Instances come from
 * the SingletonHolder companion.
 */
package com.dornerio.tbapp.android.selvoLia.download

import android.content.Context
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.ActionFileUpgradeUtil
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloaderConstructorHelper
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.dornerio.tbapp.android.base.SingletonHolder
import com.dornerio.tbapp.repo.repositories.dependency.DownloadTracker
import java.io.File
import java.io.IOException

class VideoDownloadFactory private constructor(
    private val context: Context
) {

    /**
     * initialize checks whether this is set and builds everything only when it is not, so the
     * manager and tracker are created together exactly once.
     */
    private lateinit var downloadManager: DownloadManager
    private lateinit var downloadTracker: DownloadTracker
    private lateinit var databaseProvider: DatabaseProvider
    /**
     * Nullable because getExternalFilesDir can return null; downloadDirectory fills it in on first
     * use.
     */
    private var storageDir: File? = null
    private lateinit var downloadCache: Cache
    private lateinit var userAgent: String

    private val actionFileName = "actions"
    private val trackedActionFileName = "tracked_actions"
    private val downloadDirName = "downloads"
    /**
     * Both timeouts are in milliseconds and are passed to DefaultHttpDataSourceFactory.
     */
    private val connectTimeoutMs = 30_000
    private val readTimeoutMs = 30_000

    /**
     * Each read builds a new factory that reads from the shared download cache first and goes to
     * HTTP through DefaultDataSourceFactory for anything not cached.
     */
    val cacheDataSourceFactory: DataSource.Factory
        get() = createCacheDataSourceFactory(
            DefaultDataSourceFactory(context, httpDataSourceFactory),
            getDownloadCache()
        )

    val httpDataSourceFactory: HttpDataSource.Factory
        get() {
            // Lets this property work before getDownloadManager or getDownloadTracker has run.
            if (!::userAgent.isInitialized) initUserAgent()
            // The final false disables cross-protocol redirects, so an http to https redirect is
            // not followed.
            return DefaultHttpDataSourceFactory(userAgent, connectTimeoutMs, readTimeoutMs, false)
        }

    fun getDownloadManager(): DownloadManager {
        synchronized(this) {
            initUserAgent()
            initialize()
            // This is applied on every call, so downloads run one at a time.
            return downloadManager.apply { maxParallelDownloads = 1 }
        }
    }

    fun getDownloadTracker(): DownloadTracker {
        synchronized(this) {
            initUserAgent()
            initialize()
            return downloadTracker
        }
    }

    private fun createCacheDataSourceFactory(
        upstreamFactory: DataSource.Factory,
        cache: Cache
    ): CacheDataSourceFactory {
        // Cache reads use FileDataSource, and the null write sink means fetched data is not
        // written into the cache. FLAG_IGNORE_CACHE_ON_ERROR falls back to upstream when a cache
        // read fails.
        return CacheDataSourceFactory(
            cache,
            upstreamFactory,
            FileDataSourceFactory(),  /* cacheWriteDataSinkFactory= */
            null,
            CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,  /* eventListener= */
            null
        )
    }

    /**
     * This has no lock of its own; its callers getDownloadCache and initialize hold the instance
     * lock.
     */
    private fun getDatabaseProvider(): DatabaseProvider {
        if (!::databaseProvider.isInitialized) {
            databaseProvider = ExoDatabaseProvider(context)
        }
        return databaseProvider
    }

    private fun getDownloadCache(): Cache {
        synchronized(this) {
            // The SimpleCache is created only once. NoOpCacheEvictor never evicts, so downloaded
            // media stays until it is removed explicitly.
            if (!::downloadCache.isInitialized) {
                val downloadContentDirectory = File(downloadDirectory, downloadDirName)
                downloadCache = SimpleCache(
                    downloadContentDirectory, NoOpCacheEvictor(), getDatabaseProvider()
                )
            }
            return downloadCache
        }
    }

    private val downloadDirectory: File?
        get() {
            // When external storage is unavailable, this falls back to internal filesDir. The
            // result is kept, so later calls reuse the same directory.
            if (storageDir == null) {
                storageDir = context.getExternalFilesDir(null)
                if (storageDir == null) {
                    storageDir = context.filesDir
                }
            }
            return storageDir
        }

    /**
     * Because this is always false, createRenderersFactory always returns
     * EXTENSION_RENDERER_MODE_OFF.
     */
    private val isExtensionSupported: Boolean
        get() = false

    private fun initialize() {
        synchronized(this) {
            if (!::downloadManager.isInitialized) {

                // Migrate legacy action files into the download index.
                val downloadIndex = DefaultDownloadIndex(getDatabaseProvider())
                // Entries from the tracked file are added as completed downloads; entries from the
                // plain actions file are not.
                upgradeActionFile(actionFileName, downloadIndex, false)
                upgradeActionFile(trackedActionFileName, downloadIndex, true)

                val downloadCache = getDownloadCache()
                val upstreamFactory = httpDataSourceFactory
                // The downloaders write into the same cache that cacheDataSourceFactory reads, so
                // playback finds downloaded media.
                val downloaderConstructorHelper = DownloaderConstructorHelper(downloadCache, upstreamFactory)

                downloadManager = DownloadManager(
                    context,
                    downloadIndex,
                    DefaultDownloaderFactory(downloaderConstructorHelper)
                )

                // This is read after downloadManager is assigned because the tracker needs both.
                val cacheDataSourceFactory = cacheDataSourceFactory

                downloadTracker = DownloadTracker(
                    context,
                    cacheDataSourceFactory,
                    downloadManager
                )
            }
        }
    }

    private fun initUserAgent() {
        userAgent = Util.getUserAgent(context, "com.dornerio.tbapp")
    }

    private fun upgradeActionFile(
        fileName: String, downloadIndex: DefaultDownloadIndex, addNewDownloadsAsCompleted: Boolean
    ) {
        try {
            // The file is read from downloadDirectory and merged into the index. A null id
            // provider keeps the existing ids, and deleteOnFailure removes the file even if it is
            // unreadable.
            ActionFileUpgradeUtil.upgradeAndDelete(
                File(downloadDirectory, fileName),  /* downloadIdProvider= */
                null,
                downloadIndex,  /* deleteOnFailure= */
                true,
                addNewDownloadsAsCompleted
            )
        } catch (e: IOException) {
            // The failure is only logged, so initialization continues with whatever the index
            // already holds.
            com.google.android.exoplayer2.util.Log.e("", "Failed to upgrade action file: $fileName", e)
        }

    }

    fun createRenderersFactory(
        context: Context, preferExtensionDecoders: Boolean
    ): RenderersFactory {
        // For example, when preferExtensionDecoders is true, the false support flag still selects
        // OFF.
        val extensionRendererMode = if (isExtensionSupported)
            if (preferExtensionDecoders) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
        else
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF
        return DefaultRenderersFactory(context).setExtensionRendererMode(extensionRendererMode)
    }

    companion object : SingletonHolder<VideoDownloadFactory, Context>(::VideoDownloadFactory)
}
