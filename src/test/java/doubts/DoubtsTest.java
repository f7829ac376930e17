/*
 * Drives the doubts tab through the app's own screens against a seeded backend. It seeds a
 * student, a tag and another student's doubt, and opens the dashboard through SignedInDashboard.
 * It then follows each screen the app starts by taking the application shadow's next started
 * intent and building that activity, so each step waits for the previous screen's intent. The
 * static helpers find views by text, type or id in the live view tree, and waitFor idles the main
 * looper in small steps until a lookup answers.
 */
package doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag;
import com.dornerio.tbapp.doubt.DoubtActivity;
import com.dornerio.tbapp.doubt.addComment.AddCommentActivity;
import com.dornerio.tbapp.doubt.addDoubt.AddDoubtActivity;
import com.dornerio.tbapp.doubt.answerDoubt.AddAnswerActivity;
import com.dornerio.tbapp.doubt.doubt.DoubtsActivity;
import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTagActivity;
import com.dornerio.tbapp.models.bundles.activities.DoubtGoalBundle;
import com.dornerio.tbapp.models.bundles.activities.DoubtsBundle;
import com.dornerio.tbapp.models.doubts.DoubtsOnAnalysisResultInformation;
import com.dornerio.tbapp.models.params.DoubtsActivityParams;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import backend.BackendStandIn;
import backend.DoubtsEndpoints;
import dashboard.SignedInDashboard;
import quabenor.QuabeNorHolder;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Signed in, the dashboard's doubts tab: an empty doubt can't be sent on; a doubt with text is posted
 * under a tag and shows in the list; tapped, its page opens, an answer posted there shows on it, and
 * a comment on that answer shows under it. Its My Doubts page lists the student's doubt, not another student's;
 * its Your Answers page lists the doubt the student answered, not one they didn't.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoubtsTest {

    private static final String DOUBT = "How many tiers does the exam have?";
    private static final String ANSWER = "Two tiers, both objective.";
    private static final String COMMENT = "Thanks, that helps.";
    private static final String OTHERS_DOUBT = "Is the typing test on the same day?";

    /**
     * Shared by the class's tests: started once before them and closed once after them.
     */
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() {
        // Also sets the app's base URL property and adds the host-rewriting interceptor;
        // stopBackend removes both.
        backend = SignedInDashboard.INSTANCE.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInDashboard.INSTANCE.stopBackend(backend);
    }

    @Before
    public void startBranchAfresh() throws Exception {
        SignedInDashboard.INSTANCE.startBranchAfresh();
        // The doubts filter a test before saved stays in the database singleton: start with none, as installed.
        com.dornerio.tbapp.database.AppDatabase.getInstance().getDoubtSubjectDao().deleteAll();
    }

    @Test
    public void postsADoubtFromTheDoubtsTabThenAnswersItAndComments() throws Exception {
        DoubtsEndpoints doubts = DoubtsEndpoints.of(backend);
        doubts.putStudent(null, "5f1a", "Asha");
        doubts.putTag("tag-pattern", "other", "Exam pattern");
        // A doubt by another student under the same goal gives My Doubts and Your Answers an item
        // they must leave out; publishedDoubtTexts later lists it after the new doubt.
        doubts.putDoubt("goal-ssc", OTHERS_DOUBT, "7c2b", "Ravi");
        Application app = RuntimeEnvironment.getApplication();
        // The id matches the student seeded above with putStudent.
        DashboardActivity list = SignedInDashboard.INSTANCE.open("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}");
        View doubtsTab = list.findViewById(com.dornerio.tbapp.R.id.button_doubts);
        assertTrue("the bottom bar shows no doubts tab", doubtsTab.isShown());
        click(doubtsTab);

        View askBar = waitFor(() -> list.findViewById(com.dornerio.tbapp.R.id.search_hint_tv));
        // The click goes to the hint's parent, the bar around the text, rather than to the text
        // view itself.
        click((View) askBar.getParent());
        Activity ask = open(app, AddDoubtActivity.class);

        Button next = waitFor(() -> ask.findViewById(com.dornerio.tbapp.R.id.post_btn));
        assertFalse("an empty doubt can be sent on", next.isEnabled());
        // A tap rather than click: performClick runs the listener even on a disabled view, while a
        // dispatched touch on a disabled view is not turned into a click, so this checks what a
        // finger does.
        tap(next);
        ShadowLooper.idleMainLooper();
        // No started intent means the empty doubt did not move on to the tag screen.
        assertNull("an empty doubt went on to the tags", shadowOf(app).getNextStartedActivity());

        EditText text = waitFor(() -> ask.findViewById(com.dornerio.tbapp.R.id.add_doubt_et));
        text.setText(DOUBT);
        // Idling after setText lets any posted update run before the button's enabled state is
        // read again.
        ShadowLooper.idleMainLooper();
        assertTrue(next.isEnabled());
        click(next);
        Activity tags = open(app, DoubtTagActivity.class);

        // The tag is found by the label it was seeded with.
        click(waitFor(() -> withText(tags.getWindow().getDecorView(), "Exam pattern")));
        // The first Button in the tag screen that is not a Chip is taken, and only once it is
        // enabled after the tag is picked.
        Button post = waitFor(() -> {
            Button button = firstButton(tags.getWindow().getDecorView());
            return button != null && button.isEnabled() ? button : null;
        });
        click(post);

        // Both the tag screen and the ask screen finishing marks the post as done; only then are
        // the backend's published doubts read.
        waitFor(() -> tags.isFinishing() && ask.isFinishing() ? Boolean.TRUE : null);
        // The new doubt comes ahead of the seeded one.
        assertEquals(List.of(DOUBT, OTHERS_DOUBT), doubts.publishedDoubtTexts());
        View posted = waitFor(() -> withText(list.getWindow().getDecorView(), DOUBT));

        // row climbs from the doubt's text to its nearest clickable ancestor, the list row a
        // finger would hit.
        click(row(posted));
        Activity page = open(app, DoubtActivity.class);
        waitFor(() -> withText(page.getWindow().getDecorView(), DOUBT));

        click(waitFor(() -> page.findViewById(com.dornerio.tbapp.R.id.answer_now_bt)));
        Activity answer = open(app, AddAnswerActivity.class);
        EditText answerText = waitFor(() -> firstEditText(answer.getWindow().getDecorView()));
        answerText.setText(ANSWER);
        // The send view's id comes from the doubt module's R; it is taken only once enabled, after
        // the answer text is set.
        click(waitFor(() -> {
            View send = answer.findViewById(com.dornerio.tbapp.doubt.R.id.post_tv);
            return send != null && send.isEnabled() ? send : null;
        }));
        // The answer screen finishing marks the post as done before the backend's answers are
        // read.
        waitFor(() -> answer.isFinishing() ? Boolean.TRUE : null);
        assertEquals(List.of(ANSWER), doubts.answerTexts(DOUBT));
        assertNotNull("the answer is not on the doubt's page", waitFor(() -> withText(page.getWindow().getDecorView(), ANSWER)));

        click(waitFor(() -> withText(page.getWindow().getDecorView(), "Reply")));
        Activity comment = open(app, AddCommentActivity.class);
        EditText commentText = waitFor(() -> firstEditText(comment.getWindow().getDecorView()));
        commentText.setText(COMMENT);
        click(waitFor(() -> {
            View send = comment.findViewById(com.dornerio.tbapp.doubt.R.id.post_tv);
            return send != null && send.isEnabled() ? send : null;
        }));
        // The comment screen's finishing is not waited on; the backend recording a comment is the
        // signal instead.
        waitFor(() -> doubts.commentTexts().isEmpty() ? null : Boolean.TRUE);
        assertEquals(List.of(COMMENT), doubts.commentTexts());
        // Once the comment is saved the doubt's page loads again, and the answer counts it.
        String oneComment = "1" + page.getString(com.dornerio.tbapp.resource_module.R.string.space_comment);
        assertNotNull("the answer doesn't count its comment", waitFor(() -> withText(page.getWindow().getDecorView(), oneComment)));

        // Tapping the answer's comment count shows the comments under it.
        click(waitFor(() -> page.findViewById(com.dornerio.tbapp.doubt.R.id.answer_comment_tv)));
        assertNotNull("the comment is not under the answer", waitFor(() -> withText(page.getWindow().getDecorView(), COMMENT)));

        click(row(waitFor(() -> withText(list.getWindow().getDecorView(), "My Doubts"))));
        // Climbs from the doubts list to the ViewPager2 that holds the tab's pages, since the list
        // lies somewhere inside one of them.
        View pager = list.findViewById(com.dornerio.tbapp.doubt.R.id.all_doubts_rv);
        while (!(pager instanceof ViewPager2)) pager = (View) pager.getParent();
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child; adapter position 1
        // is taken as the My Doubts page.
        View myDoubts = ((RecyclerView) ((ViewPager2) pager).getChildAt(0)).findViewHolderForAdapterPosition(1).itemView;
        waitFor(() -> withText(myDoubts, DOUBT));
        // Checked only after the student's doubt shows, so the page has loaded before the other
        // doubt's absence is asserted.
        assertNull("another student's doubt is on My Doubts", withText(myDoubts, OTHERS_DOUBT));

        click(row(waitFor(() -> withText(list.getWindow().getDecorView(), "Your Answers"))));
        RecyclerView pages = (RecyclerView) ((ViewPager2) pager).getChildAt(0);
        // The page at position 2 may not be built yet just after the click, so its holder is
        // waited for as well.
        View yourAnswers = waitFor(() -> pages.findViewHolderForAdapterPosition(2)).itemView;
        waitFor(() -> withText(yourAnswers, DOUBT));
        assertNull("a doubt the student didn't answer is on Your Answers", withText(yourAnswers, OTHERS_DOUBT));
    }

    /** The row a finger on this view taps: its nearest clickable container. */
    private static View row(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }

    /**
     * Depth first in child order; only shown fields count, so a hidden input is never the one
     * filled.
     */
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

    /** The SSC goal's doubts, as the goal page's Doubts shortcut opens them. */
    public static Activity openGoalDoubts(Application app) throws InterruptedException {
        // Points at the same goal the other student's doubt was seeded under.
        DoubtsBundle bundle = new DoubtsBundle();
        bundle.setEntityId("goal-ssc");
        bundle.setEntityType("goal");
        Activity goalPage = Robolectric.buildActivity(Activity.class).setup().get(); // the shortcut sends its own screen
        // After sending, open waits for the next started intent and requires it to name
        // DoubtsActivity.
        QuabeNorHolder.INSTANCE.sendChannelData(new kotlin.Pair<>(goalPage, new DoubtsActivityParams(bundle,
                new DoubtsOnAnalysisResultInformation(new DoubtTag(null, null, null, null, "", null, null), ""),
                new DoubtGoalBundle("goal-ssc", "SSC CGL"), true)));
        return open(app, DoubtsActivity.class);
    }

    /**
     * Each intent is taken off the shadow once, so two calls for one start fail on the second.
     * setup carries the screen to resumed and visible.
     */
    public static Activity open(Application app, Class<? extends Activity> screen) throws InterruptedException {
        Intent intent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * performClick calls the listener directly; idling then runs whatever it posted to the main
     * looper.
     */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A finger's tap, which a disabled view does not turn into a click. */
    public static void tap(View view) {
        // A down and an up at the same point, 50 ms apart, at (1, 1) in the view's own
        // coordinates, read as a tap.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search for a shown TextView whose whole text equals text; contentEquals also
     * compares styled text. Null when nothing matches, which waitFor reads as not yet.
     */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static Button firstButton(View view) {
        // Chip extends Button, so chips are skipped; otherwise a tag chip would be returned before
        // the post button.
        if (view instanceof Button && !(view instanceof com.google.android.material.chip.Chip)) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = firstButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Tries once before idling, then up to 750 rounds, each idling the main looper by 20 ms and
     * sleeping 20 ms, about 15 s of wall time in all. Null after the last round fails with "not
     * seen in time", so callers turn false into null and true into TRUE.
     */
    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = value.get();
        for (int i = 0; i < 750 && result == null; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            result = value.get();
        }
        assertNotNull("not seen in time", result);
        return result;
    }
}
