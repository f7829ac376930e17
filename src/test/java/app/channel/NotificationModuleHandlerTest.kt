package app.channel

import android.app.Application
import com.dornerio.tbapp.models.params.NotificationNavigationParams
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The notification handler keeps consuming its channel: a router event without navigation params
 * is passed over and the next one still opens its deeplink.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationModuleHandlerTest {

    @Test
    fun aRouterEventWithoutParamsIsSkippedAndTheNextOneOpensItsDeeplink() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val action = NotificationModule.NotificationAction.START_DEEPLINK_VIA_ROUTER_ACTIVITY
        // Handlers that earlier tests' applications left waiting on the shared channel each take
        // one event without a caller, which they skip, so only the handler below reads the rest.
        while (NotificationModule.channel.trySend(Triple(null, null, action)).isSuccess) Unit
        val handler = launch { notificationModuleHandler() }

        NotificationModule.channel.send(Triple(app, null, action))
        val delivered = withTimeoutOrNull(2000) {
            NotificationModule.channel.send(Triple(app, NotificationNavigationParams("testbook://tbapp/notifications"), action))
        }
        yield()
        handler.cancel()

        assertNotNull("the second event was never received", delivered)
        assertEquals("testbook://tbapp/notifications", shadowOf(app).nextStartedActivity.dataString)
    }
}
