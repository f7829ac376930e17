/*
 * Stores two video modules in the app database, one with no progress and one with a single
 * progress entry. It then runs NetworkChangeWorker once against a local HttpServer that answers
 * the video app-sync endpoint with success. The test polls the DAO until the synced module is
 * gone, then expects only the empty module to remain. This shows that a module with no progress
 * does not stop the other from syncing. tearDown stops the server, clears the base URL property,
 * and closes and forgets the database instance.
 */
package com.dornerio.tbapp.network.worker

import android.app.Application
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.channel.NotificationModule
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.db.VideoModule
import com.dornerio.tbapp.models.misc.VideoProgress
import com.dornerio.tbapp.network.RetrofitProvider
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkChangeWorkerTest {

    /**
     * Bound to loopback on port 0, so the system picks a free port, which is later read from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    @After
    fun tearDown() {
        server.stop(0)
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
        AppDatabase.instance?.close()
        // Reset to null after closing, so nothing later is handed the closed database.
        AppDatabase.instance = null
    }

    @Test
    fun aModuleWithNoProgressDoesNotStopTheNextOneSyncing() {
        server.createContext("/api/v2/videos/app-sync") { exchange ->
            val body = """{"msg":"ok","curTime":"","success":true}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}")
        NotificationModule.initialize(RuntimeEnvironment.getApplication())
        val dao = AppDatabase.getInstance().videoModuleDao
        dao.insert(VideoModule(1L, ArrayList(), "c", "u", "empty", null, null, null))
        val progress = VideoProgress("e", "p", 0L, 10L, 0L, 10L, "l", "t")
        dao.insert(VideoModule(2L, arrayListOf(progress), "c", "u", "watched", null, null, null))

        val executor = Executors.newSingleThreadExecutor()
        // Built by hand. One single-thread executor serves as both the background and the task
        // executor. The progress and foreground updaters return futures that are never completed.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
            0, 0, executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() })
        // doWork is a suspending call, run to completion here on the test thread.
        runBlocking { NetworkChangeWorker(RuntimeEnvironment.getApplication(), params).doWork() }

        // The DAO is polled every 20 ms for up to 5 s, until at most one module is left.
        val deadline = System.currentTimeMillis() + 5000
        while (dao.getAll().size > 1 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf("empty"), dao.getAll().map { it.moduleId })
        executor.shutdown()
    }
}
