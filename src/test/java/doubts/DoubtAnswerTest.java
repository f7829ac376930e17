package doubts;

import static doubts.DoubtsTest.click;
import static doubts.DoubtsTest.open;
import static doubts.DoubtsTest.openGoalDoubts;
import static doubts.DoubtsTest.waitFor;
import static doubts.DoubtsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dornerio.tbapp.doubt.DoubtActivity;
import com.dornerio.tbapp.doubt.addComment.AddCommentActivity;
import com.dornerio.tbapp.doubt.answerDoubt.AddAnswerActivity;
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
 * A doubt in the goal's doubts list, tapped: its page opens; its answer action opens the answer screen,
 * the answer typed there is posted and shows on the doubt's page; a comment on that answer is posted and
 * shows under it.
 */
@RunWith(RobolectricTestRunner.class)
public class DoubtAnswerTest {

    private static final String DOUBT = "Is the tier two exam descriptive?";
    private static final String ANSWER = "No, tier two is objective.";
    private static final String COMMENT = "Thanks, that helps.";

    private BackendStandIn backend;
    private DoubtsEndpoints doubts;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
        doubts = DoubtsEndpoints.of(backend);
        doubts.putStudent(null, "5f1a", "Asha");
        doubts.putDoubt("goal-ssc", DOUBT, "77b2", "Ravi");
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void answersADoubtAndCommentsOnTheAnswer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity list = openGoalDoubts(app);

        click(row(waitFor(() -> withText(list.getWindow().getDecorView(), DOUBT))));
        Activity page = open(app, DoubtActivity.class);
        waitFor(() -> withText(page.getWindow().getDecorView(), DOUBT));

        click(waitFor(() -> page.findViewById(com.dornerio.tbapp.R.id.answer_now_bt)));
        Activity answer = open(app, AddAnswerActivity.class);
        EditText answerText = waitFor(() -> firstEditText(answer.getWindow().getDecorView()));
        answerText.setText(ANSWER);
        click(waitFor(() -> {
            View post = answer.findViewById(com.dornerio.tbapp.doubt.R.id.post_tv);
            return post != null && post.isEnabled() ? post : null;
        }));
        waitFor(() -> answer.isFinishing() ? Boolean.TRUE : null);
        assertEquals(List.of(ANSWER), doubts.answerTexts(DOUBT));
        assertNotNull("the answer is not on the doubt's page", waitFor(() -> withText(page.getWindow().getDecorView(), ANSWER)));

        click(waitFor(() -> withText(page.getWindow().getDecorView(), "Reply")));
        Activity comment = open(app, AddCommentActivity.class);
        EditText commentText = waitFor(() -> firstEditText(comment.getWindow().getDecorView()));
        commentText.setText(COMMENT);
        click(waitFor(() -> {
            View post = comment.findViewById(com.dornerio.tbapp.doubt.R.id.post_tv);
            return post != null && post.isEnabled() ? post : null;
        }));
        waitFor(() -> doubts.commentTexts().isEmpty() ? null : Boolean.TRUE);
        assertEquals(List.of(COMMENT), doubts.commentTexts());

        click(waitFor(() -> page.findViewById(com.dornerio.tbapp.doubt.R.id.answer_comment_tv)));
        assertNotNull("the comment is not under the answer", waitFor(() -> withText(page.getWindow().getDecorView(), COMMENT)));
    }

    /** The row a finger on this view taps: its nearest clickable container. */
    private static View row(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText && view.isShown()) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
