package calnelin;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import app.calnelin.ReportedQuestionAdapter;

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

/** A reported question's bookmark tapped while the server can't be reached. */
@RunWith(RobolectricTestRunner.class)
public class ReportedQuestionViewHolderTest {

    @After
    public void clearBaseUrl() {
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void bookmarkTapWhileOfflineRaisesNoUndeliveredError() throws Exception {
        // A port nothing listens on: the remove request fails as soon as it runs.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
        // On a device an error RxJava can't deliver is rethrown and ends the app; here it is recorded.
        List<Throwable> uncaught = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(uncaught::add);
        try {
            Context context = RuntimeEnvironment.getApplication();
            ReportedQuestionAdapter adapter = new ReportedQuestionAdapter(context, new ArrayList<>(), null, null);
            ReportedQuestionViewHolder holder = (ReportedQuestionViewHolder) adapter.onCreateViewHolder(
                    new FrameLayout(context), ReportedQuestionAdapter.ViewType.REPORTED_QUESTION.getValue());
            ReportedQuestion question = new ReportedQuestion("q1");
            question.qid = "q1";
            question.tid = "t1";
            question.testName = "SSC Mock 1";
            question.isBookmarked = true;

            holder.toggleBookmark(question);
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }

        assertTrue("uncaught: " + uncaught, uncaught.isEmpty());
    }
}
