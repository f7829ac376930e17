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

import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag;
import com.dornerio.tbapp.doubt.addDoubt.AddDoubtActivity;
import com.dornerio.tbapp.doubt.doubt.DoubtsActivity;
import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTagActivity;
import com.dornerio.tbapp.models.bundles.activities.DoubtGoalBundle;
import com.dornerio.tbapp.models.bundles.activities.DoubtsBundle;
import com.dornerio.tbapp.models.doubts.DoubtsOnAnalysisResultInformation;
import com.dornerio.tbapp.models.params.DoubtsActivityParams;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.config.AppPreferences;
import backend.BackendStandIn;
import backend.DoubtsEndpoints;
import quabenor.QuabeNorHolder;
import app.gson.GsonProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Doubts, opened as the goal page's Doubts shortcut opens them: an empty doubt can't be sent on,
 * a doubt with text is posted under a tag and shows in the goal's doubts list.
 */
@RunWith(RobolectricTestRunner.class)
public class DoubtsTest {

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
        doubts.putTag("tag-pattern", "other", "Exam pattern");
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void postsADoubtThatShowsInTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity list = openGoalDoubts(app);

        View askBar = waitFor(() -> list.findViewById(com.dornerio.tbapp.R.id.search_hint_tv));
        click((View) askBar.getParent());
        Activity ask = open(app, AddDoubtActivity.class);

        Button next = waitFor(() -> ask.findViewById(com.dornerio.tbapp.R.id.post_btn));
        assertFalse("an empty doubt can be sent on", next.isEnabled());
        tap(next);
        ShadowLooper.idleMainLooper();
        assertNull("an empty doubt went on to the tags", shadowOf(app).getNextStartedActivity());

        EditText text = waitFor(() -> ask.findViewById(com.dornerio.tbapp.R.id.add_doubt_et));
        text.setText("How many tiers does the exam have?");
        ShadowLooper.idleMainLooper();
        assertTrue(next.isEnabled());
        click(next);
        Activity tags = open(app, DoubtTagActivity.class);

        click(waitFor(() -> withText(tags.getWindow().getDecorView(), "Exam pattern")));
        Button post = waitFor(() -> {
            Button button = firstButton(tags.getWindow().getDecorView());
            return button != null && button.isEnabled() ? button : null;
        });
        click(post);

        waitFor(() -> tags.isFinishing() && ask.isFinishing() ? Boolean.TRUE : null);
        assertEquals(List.of("How many tiers does the exam have?"), doubts.publishedDoubtTexts());
        assertNotNull("the posted doubt is not in the list",
                waitFor(() -> withText(list.getWindow().getDecorView(), "How many tiers does the exam have?")));
    }

    /** The SSC goal's doubts, as the goal page's Doubts shortcut opens them. */
    public static Activity openGoalDoubts(Application app) throws InterruptedException {
        DoubtsBundle bundle = new DoubtsBundle();
        bundle.setEntityId("goal-ssc");
        bundle.setEntityType("goal");
        Activity goalPage = Robolectric.buildActivity(Activity.class).setup().get(); // the shortcut sends its own screen
        QuabeNorHolder.INSTANCE.sendChannelData(new kotlin.Pair<>(goalPage, new DoubtsActivityParams(bundle,
                new DoubtsOnAnalysisResultInformation(new DoubtTag(null, null, null, null, "", null, null), ""),
                new DoubtGoalBundle("goal-ssc", "SSC CGL"), true)));
        return open(app, DoubtsActivity.class);
    }

    public static Activity open(Application app, Class<? extends Activity> screen) throws InterruptedException {
        Intent intent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A finger's tap, which a disabled view does not turn into a click. */
    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
    }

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
        if (view instanceof Button && !(view instanceof com.google.android.material.chip.Chip)) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = firstButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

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
