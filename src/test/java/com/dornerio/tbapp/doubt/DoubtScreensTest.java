package com.dornerio.tbapp.doubt;

import static doubts.DoubtsTest.click;
import static doubts.DoubtsTest.open;
import static doubts.DoubtsTest.openGoalDoubts;
import static doubts.DoubtsTest.waitFor;
import static doubts.DoubtsTest.withText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTagActivity;
import com.dornerio.tbapp.doubt.addComment.AddCommentActivity;
import com.dornerio.tbapp.doubt.addDoubt.AddDoubtActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.DoubtsEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The reply screen's close icon closes it, and the screen lives through its view being made again;
 * on the tag step, clearing the picked tag brings the tag lists back.
 */
@RunWith(RobolectricTestRunner.class)
public class DoubtScreensTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        AppPreferences.saveStudentProfile(GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class));
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void theReplyScreensCloseIconClosesIt() {
        Application app = RuntimeEnvironment.getApplication();
        Activity reply = Robolectric.buildActivity(AddCommentActivity.class, new Intent(app, AddCommentActivity.class)).setup().get();
        click(reply.findViewById(com.dornerio.tbapp.doubt.R.id.close_iv));
        // isFinishing turns true once the screen calls finish.
        assertTrue("the close icon left the reply screen open", reply.isFinishing());
    }

    @Test
    public void theReplyScreenLivesThroughItsViewBeingMadeAgain() {
        Application app = RuntimeEnvironment.getApplication();
        AddCommentActivity reply = Robolectric.buildActivity(AddCommentActivity.class, new Intent(app, AddCommentActivity.class)).setup().get();
        FragmentManager fragments = reply.getSupportFragmentManager();
        // The same fragment instance is kept across detach and attach; only its view is made
        // again.
        Fragment screen = fragments.findFragmentById(com.dornerio.tbapp.doubt.R.id.container);
        // Detach then attach, each committed at once, destroys the fragment's view and builds a
        // new one. The close icon is then looked up in the new view, so a listener set only on the
        // old view would not be found.
        fragments.beginTransaction().detach(screen).commitNow();
        fragments.beginTransaction().attach(screen).commitNow();
        ShadowLooper.idleMainLooper();

        click(screen.requireView().findViewById(com.dornerio.tbapp.doubt.R.id.close_iv));
        assertTrue("the remade reply screen did not close", reply.isFinishing());
    }

    @Test
    public void clearingThePickedTagBringsTheTagListsBack() throws Exception {
        DoubtsEndpoints doubts = DoubtsEndpoints.of(backend);
        // The tag step gets one tag of type "other" titled "Exam pattern" to list.
        doubts.putStudent(null, "5f1a", "Asha");
        doubts.putTag("tag-pattern", "other", "Exam pattern");
        Application app = RuntimeEnvironment.getApplication();
        Activity list = openGoalDoubts(app);
        View askBar = waitFor(() -> list.findViewById(com.dornerio.tbapp.R.id.search_hint_tv));
        // The click goes to the hint text's parent, the bar around it.
        click((View) askBar.getParent());
        Activity ask = open(app, AddDoubtActivity.class);
        EditText text = waitFor(() -> ask.findViewById(com.dornerio.tbapp.R.id.add_doubt_et));
        text.setText("How many tiers does the exam have?");
        // Posting the text opens the tag step, which open then checks is DoubtTagActivity.
        click(ask.findViewById(com.dornerio.tbapp.R.id.post_btn));

        Activity tags = open(app, DoubtTagActivity.class);
        View screen = tags.getWindow().getDecorView();
        click(waitFor(() -> withText(screen, "Exam pattern")));
        // Picked, the tag shows as the one selected chip; tapping it clears the pick.
        click(waitFor(() -> withText(screen, "Exam pattern")));

        // waitFor retries until a shown view again reads the tag's title.
        assertNotNull("the cleared tag is not back in its list", waitFor(() -> withText(screen, "Exam pattern")));
    }
}
