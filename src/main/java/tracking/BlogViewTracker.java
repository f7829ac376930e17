package tracking;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornerio.tbapp.models.misc.BlogPost;

/**
 * Remembers which blog posts were viewed: the ids of viewed posts, newest first, each once, kept
 * in this tracker's own preferences.
 */
public final class BlogViewTracker {

    private static final String PREFS_NAME = "blog_view_tracker";
    private static final String KEY_VIEWED_POSTS = "viewed_post_ids";

    private final SharedPreferences prefs;

    public BlogViewTracker(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void track(BlogPost post) {
        StringBuilder ids = new StringBuilder(post.id);
        for (String id : prefs.getString(KEY_VIEWED_POSTS, "").split(",")) {
            if (!id.isEmpty() && !id.equals(post.id)) {
                ids.append(',').append(id);
            }
        }
        prefs.edit().putString(KEY_VIEWED_POSTS, ids.toString()).apply();
    }
}
