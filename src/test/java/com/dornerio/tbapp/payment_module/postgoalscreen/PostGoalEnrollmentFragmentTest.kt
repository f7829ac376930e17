/*
 * Checks with Robolectric that recreating PostGoalEnrollmentActivity, as a device rotation does,
 * posts no EventTellaNiaItemClicked on the default EventBus. Each test gets its own
 * BackendStandIn, whose address goes into the RetrofitProvider base-URL system property and is
 * cleared afterwards. The collector is registered only around the recreate, so events from the
 * first setup are not counted.
 */
package com.dornerio.tbapp.payment_module.postgoalscreen

import android.content.Intent
import backend.BackendStandIn
import com.dornerio.tbapp.models.events.tb_super.EventTellaNiaItemClicked
import com.dornerio.tbapp.network.RetrofitProvider
import de.greenrobot.event.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Turning the device on the enrollment success screen keeps the user on it. */
@RunWith(RobolectricTestRunner::class)
class PostGoalEnrollmentFragmentTest {

    /**
     * EventBus reaches this subscriber through its onEvent method by parameter type, and the
     * subscriber records each event posted while it is registered.
     */
    class GoalOpenings {
        val seen = mutableListOf<EventTellaNiaItemClicked>()
        fun onEvent(event: EventTellaNiaItemClicked) {
            seen.add(event)
        }
    }

    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = BackendStandIn()
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl())
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
    }

    @Test
    fun turningTheScreenOpensNoGoal() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PostGoalEnrollmentActivity::class.java)
            .putExtra("goal_id", "g-ssc")
            .putExtra("goal_title", "SSC Exams")
        val controller = Robolectric.buildActivity(PostGoalEnrollmentActivity::class.java, intent).setup()
        // Runs the first setup's posted work now, so nothing from it reaches the collector
        // registered next.
        ShadowLooper.idleMainLooper()
        val openings = GoalOpenings()
        EventBus.getDefault().register(openings)
        try {
            controller.recreate()
            ShadowLooper.idleMainLooper()
        } finally {
            // Unregistering in finally keeps a failing recreate from leaving the collector on the
            // process-wide bus for later tests.
            EventBus.getDefault().unregister(openings)
        }
        // Comparing with an empty list makes a failure print the events that were seen.
        assertEquals(emptyList<EventTellaNiaItemClicked>(), openings.seen)
    }
}
