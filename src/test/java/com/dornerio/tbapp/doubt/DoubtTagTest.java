package com.dornerio.tbapp.doubt;

import static doubts.DoubtsTest.click;
import static doubts.DoubtsTest.firstButton;
import static doubts.DoubtsTest.open;
import static doubts.DoubtsTest.openGoalDoubts;
import static doubts.DoubtsTest.waitFor;
import static doubts.DoubtsTest.withText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTagActivity;
import com.dornerio.tbapp.doubt.addDoubt.AddDoubtActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;

import java.util.List;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.DoubtsEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Posting a doubt picks its tag on the tag step the add-doubt screen opens: a suggested subject
 * brings up its chapters, and the doubt is posted under the chapter picked and its subject.
 */
@RunWith(RobolectricTestRunner.class)
public class DoubtTagTest {

    private BackendStandIn backend;
    /**
     * Kept past setup so the test can read back what was published.
     */
    private DoubtsEndpoints doubts;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        AppPreferences.saveStudentProfile(GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class));
        doubts = DoubtsEndpoints.of(backend);
        doubts.putStudent(null, "5f1a", "Asha");
        doubts.putTag("subj-quant", "subject", "Quantitative Aptitude");
        // The chapter hangs under the subject's id, so it can only be picked once that subject is
        // tapped.
        doubts.putChapter("subj-quant", "ch-percent", "Percentages");
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void postsUnderTheChapterOfThePickedSubject() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity list = openGoalDoubts(app);
        View askBar = waitFor(() -> list.findViewById(com.dornerio.tbapp.R.id.search_hint_tv));
        click((View) askBar.getParent());
        Activity ask = open(app, AddDoubtActivity.class);
        EditText text = waitFor(() -> ask.findViewById(com.dornerio.tbapp.R.id.add_doubt_et));
        text.setText("What is 20% of 350?");
        click(ask.findViewById(com.dornerio.tbapp.R.id.post_btn));

        Activity tags = open(app, DoubtTagActivity.class);
        View screen = tags.getWindow().getDecorView();
        click(waitFor(() -> withText(screen, "Quantitative Aptitude")));
        click(waitFor(() -> withText(screen, "Percentages")));
        // waitFor retries until the lambda returns non-null. Returning null while the first button
        // is disabled makes it wait for the picks to enable posting.
        Button post = waitFor(() -> {
            Button button = firstButton(screen);
            return button != null && button.isEnabled() ? button : null;
        });
        click(post);

        // Returning null keeps the wait going; TRUE ends it once the tag screen is finishing.
        waitFor(() -> tags.isFinishing() ? Boolean.TRUE : null);
        // The published doubt is found by its text; the expected titles list the chapter first,
        // then the subject.
        assertEquals(List.of("Percentages", "Quantitative Aptitude"), doubts.publishedTagTitles("What is 20% of 350?"));
    }
}
