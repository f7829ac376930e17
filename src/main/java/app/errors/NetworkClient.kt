package app.errors

import android.content.Context
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File

/**
 * The app's HTTP client: the application hands it its context and interceptors at start, and
 * every Retrofit instance is built on the client it holds.
 */
object NetworkClient {

    val tag: String = "NetworkClient"

    lateinit var context: Context
        private set

    private val interceptors = ArrayList<Interceptor>()

    private var client: OkHttpClient? = null

    private var httpCache: Cache? = null

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @Synchronized
    fun addInterceptors(list: List<Interceptor>) {
        interceptors.addAll(list)
        client = null
    }

    fun createDebugInterceptor(): Interceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

    @Synchronized
    fun okHttpClient(): OkHttpClient {
        return client ?: OkHttpClient.Builder().apply {
            interceptors.forEach { addInterceptor(it) }
        }.build().also { client = it }
    }

    /** The same client with a disk cache in the app's cache folder. */
    @Synchronized
    fun cachedOkHttpClient(): OkHttpClient {
        val base = okHttpClient()
        if (!this::context.isInitialized) return base
        val cache = httpCache ?: Cache(File(context.cacheDir, "http-cache"), 10L * 1024 * 1024).also { httpCache = it }
        return base.newBuilder().cache(cache).build()
    }
}
