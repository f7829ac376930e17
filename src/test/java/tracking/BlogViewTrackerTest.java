/*
 * Checks that BlogViewTracker stores the ids of viewed posts in shared preferences, newest first
 * and each only once, by tracking three posts and reading the stored string back.
 */
package tracking;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.dornerio.tbapp.models.misc.BlogPost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class BlogViewTrackerTest {

    @Test
    public void viewedPostsAreKeptNewestFirstAndOnlyOnce() {
        Context context = RuntimeEnvironment.getApplication();
        BlogViewTracker tracker = new BlogViewTracker(context);
        tracker.track(post("a"));
        tracker.track(post("b"));
        // Tracking a again moves it ahead of b instead of adding a second entry, so a, b, a must
        // be stored as a,b.
        tracker.track(post("a"));
        // Reads the tracker's preferences file and key directly, and the empty default makes a key
        // that was never written fail the assertion.
        String ids = context.getSharedPreferences("blog_view_tracker", Context.MODE_PRIVATE)
                .getString("viewed_post_ids", "");
        assertEquals("a,b", ids);
    }

    /**
     * Only the id is set, since it is the only field the stored string is shown to hold.
     */
    private static BlogPost post(String id) {
        BlogPost post = new BlogPost();
        post.id = id;
        return post;
    }
}
