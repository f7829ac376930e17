/*
 * Robolectric tests of the reported-questions adapter and its view holder. The first test points
 * Retrofit's base URL at a local port that is known to be free. It records every error RxJava
 * passes to its global handler, taps the bookmark of a bookmarked question, runs the main looper
 * for about a second, and expects no recorded errors. The second test checks that the updateItems
 * flag alone decides whether a load-more row is put at position 0. The base-URL property is
 * cleared after each test.
 */
package calnelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import app.calnelin.ReportedQuestionAdapter;
import app.ixderia.ReportedQuestionItem;

import com.dornerio.tbapp.models.misc.ReportedQuestion;
import com.dornerio.tbapp.network.RetrofitProvider;

import io.reactivex.plugins.RxJavaPlugins;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The reported questions list: a bookmark tapped while the server can't be reached, and its load-more row. */
@RunWith(RobolectricTestRunner.class)
public class ReportedQuestionViewHolderTest {

    @After
    public void clearBaseUrl() {
        // Runs after each test, even a failed one, so no later test in the same JVM reads the
        // unused port as its base URL.
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void bookmarkTapWhileOfflineRaisesNoUndeliveredError() throws Exception {
        // A port nothing listens on: the remove request fails as soon as it runs.
        int port;
        // Port 0 lets the OS choose a free port, and closing the socket when the try block ends
        // frees it again. The test then knows a port number that nothing is bound to.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Retrofit requires a base URL that ends in a slash, hence the trailing "/".
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
        // On a device an error RxJava can't deliver is rethrown and ends the app; here it is recorded.
        List<Throwable> uncaught = new ArrayList<>();
        // The global handler receives errors that no subscriber can take. Adding them to the list
        // instead of rethrowing keeps the test thread running, so the assertion can report them.
        RxJavaPlugins.setErrorHandler(uncaught::add);
        try {
            Context context = RuntimeEnvironment.getApplication();
            ReportedQuestionAdapter adapter = new ReportedQuestionAdapter(context, new ArrayList<>(), null, null);
            // Built through the adapter's own factory with the question view type, so the holder
            // is wired as it is in the list; the cast depends on that type.
            ReportedQuestionViewHolder holder = (ReportedQuestionViewHolder) adapter.onCreateViewHolder(
                    new FrameLayout(context), ReportedQuestionAdapter.ViewType.REPORTED_QUESTION.getValue());
            ReportedQuestion question = new ReportedQuestion("q1");
            question.qid = "q1";
            question.tid = "t1";
            question.testName = "SSC Mock 1";
            // The flag is true, so the toggle takes the removal path.
            question.isBookmarked = true;

            holder.toggleBookmark(question);
            // There are 50 rounds, and each runs 20 ms of main-looper time and then sleeps 20 ms.
            // The sleeps give the network thread about one second of real time to fail, and the
            // idles run any callbacks it posts.
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
        } finally {
            // Resetting in finally removes the recording handler even when the test body throws,
            // so other tests get RxJava's default behaviour.
            RxJavaPlugins.setErrorHandler(null);
        }

        // The message includes the recorded throwables, so a failure shows what was raised.
        assertTrue("uncaught: " + uncaught, uncaught.isEmpty());
    }

    @Test
    public void loadMoreRowOnlyAtTopAndOnlyWhenAsked() {
        Context context = RuntimeEnvironment.getApplication();
        ReportedQuestionAdapter adapter = new ReportedQuestionAdapter(context, new ArrayList<>(), null, null);
        int question = ReportedQuestionAdapter.ViewType.REPORTED_QUESTION.getValue();
        int loadMore = ReportedQuestionAdapter.ViewType.LOAD_MORE.getValue();

        ArrayList<ReportedQuestionItem> items = new ArrayList<>();
        items.add(new ReportedQuestionItem(new ReportedQuestion("q1"), ReportedQuestionAdapter.ViewType.REPORTED_QUESTION));
        // With false, no extra row is added: one item gives a count of 1.
        adapter.updateItems(items, false);
        assertEquals(1, adapter.getItemCount());
        assertEquals(question, adapter.getItemViewType(0));

        items = new ArrayList<>();
        items.add(new ReportedQuestionItem(new ReportedQuestion("q2"), ReportedQuestionAdapter.ViewType.REPORTED_QUESTION));
        // With true, one load-more row is put ahead of the items. The new list has 1 question, so
        // the count is 1 + 1 = 2, with load-more at 0 and the question at 1. The count is not 3,
        // so the earlier q1 item was replaced, not kept.
        adapter.updateItems(items, true);
        assertEquals(2, adapter.getItemCount());
        assertEquals(loadMore, adapter.getItemViewType(0));
        assertEquals(question, adapter.getItemViewType(1));
    }
}
