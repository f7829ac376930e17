/*
 * Tests the immediate upvote on a similar-doubt row against a backend that refuses it. setUp
 * points RetrofitProvider at the backend through a system property and saves a student profile in
 * AppPreferences. tearDown closes the backend and clears the property, so later tests in the same
 * JVM do not reach a closed server. The test binds one doubt, clicks upvote, checks that the count
 * shows at once, then waits until the model's count is back to zero.
 */
package app.doubt.similar;

import static doubts.DoubtsTest.click;
import static doubts.DoubtsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;

import com.dornerio.tbapp.DoubtItemViewType;
import com.dornerio.tbapp.doubt.similarDoubts.SimilarDoubtSharedViewModel;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.repo.repositories.DoubtsRepo;

import java.time.Duration;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A similar doubt's upvote shows at once; when the server refuses it, the row takes it back.
 */
@RunWith(RobolectricTestRunner.class)
public class SimilarDoubtViewHolderTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        // The stand-in serves no doubts here, so it refuses the upvote.
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        // The profile is parsed with the app's shared Gson instance and stored before any holder
        // is built.
        AppPreferences.saveStudentProfile(GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class));
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aRefusedUpvoteIsTakenBackOffTheRow() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, com.dornerio.tbapp.R.style.AppTheme));
        SimilarDoubtViewHolder holder = SimilarDoubtViewHolder.companion.create(inflater, new FrameLayout(activity),
                activity.getSupportFragmentManager(), new SimilarDoubtSharedViewModel(), false);
        DoubtItemViewType doubt = new DoubtItemViewType();
        doubt.setId("d1");
        // Starting from 0 and not upvoted, a shown count of "1" can only come from the click, and
        // a count back at 0 means the upvote was reversed.
        doubt.setUpVotes(0);
        doubt.setUpvoted(false);
        holder.bind(doubt, new DoubtsRepo());

        // The upvote's click is debounced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(holder.binding.actionsBinding.upvoteCl);
        assertEquals("1", holder.binding.actionsBinding.upvoteTv.getText().toString());
        // The lambda yields the doubt only once its count has dropped back to 0, and null until
        // then.
        waitFor(() -> doubt.getUpVotes() == 0 ? doubt : null);

        // After the reversal the count view is hidden rather than left showing "0".
        assertEquals(View.GONE, holder.binding.actionsBinding.upvoteTv.getVisibility());
    }
}
