/*
 * Clears the pager's static question list, opens CalneLinPagerActivity with a title extra, then
 * hands it a parsed EventCalneLin page through onEventMainThread. The activity must not be
 * finishing afterwards. setUp starts a backend and calls startBranchAfresh through
 * SignedInDashboard, and tearDown stops that backend.
 */
package com.dornerio.tbapp.android.vault.reported_questions

import android.content.Intent
import backend.BackendStandIn
import com.dornerio.tbapp.models.events.EventCalneLin
import com.google.gson.Gson
import dashboard.SignedInDashboard
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The reported-questions pager stays open when a further page arrives after its shared question
 * list was already cleared.
 */
@RunWith(RobolectricTestRunner::class)
class CalneLinPagerActivityTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = SignedInDashboard.startBackend()
        SignedInDashboard.startBranchAfresh()
    }

    @After
    fun tearDown() = SignedInDashboard.stopBackend(backend)

    @Test
    fun pageArrivingAfterTheListWasClearedDoesNotCrash() {
        // Clearing the shared list before the screen is built means the page arrives after the
        // clear.
        CalneLinPagerActivity.setQuestions(null)
        val intent = Intent(RuntimeEnvironment.getApplication(), CalneLinPagerActivity::class.java)
            .putExtra(CalneLinPagerActivity.tagTitleKey, "Reported Questions")
        val screen = Robolectric.buildActivity(CalneLinPagerActivity::class.java, intent).setup().get()

        val page = Gson().fromJson(
            """{"success":true,"data":{"count":1,"calneLin":[{"qid":"q2","type":"numerical","lang":"English",
               "en":{"value":"2 + 2 = ?","range":{"start":"4","end":"4"}},"hn":{"value":"2 + 2 = ?"}}]}}""",
            EventCalneLin::class.java
        )
        // Calling the handler directly skips the event bus, so no registration or posting is
        // needed. The page carries one numerical question.
        screen.onEventMainThread(page)

        assertFalse(screen.isFinishing)
    }
}
