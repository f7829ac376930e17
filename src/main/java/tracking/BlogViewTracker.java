package tracking;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornerio.tbapp.models.misc.BlogPost;
import com.dornerio.tbapp.models.misc.Chapter;
import com.google.gson.Gson;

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

    // Practice progress counts of an exam, as the practice tabs last computed them.
    public void trackCompleted(int count, String examId) {
        prefs.edit().putInt("completed_" + examId, count).apply();
    }

    public void trackOngoing(int count, String examId) {
        prefs.edit().putInt("ongoing_" + examId, count).apply();
    }

    public void trackTotal(int count, String examId) {
        prefs.edit().putInt("total_" + examId, count).apply();
    }

    // The recent chapters kept for an exam (a JSON array of chapters), or none.
    public Chapter[] getRecentChapters(String examId) {
        String json = prefs.getString("recent_chapters_" + examId, null);
        return json == null ? new Chapter[0] : new Gson().fromJson(json, Chapter[].class);
    }
}
