/*
 * Binds search-result videos into VideoViewHolder rows made by the holder's factory inside a
 * Robolectric BaseActivity, and reads the bound texts through the holder's binding. One test binds
 * a video whose tag list is empty and checks its title. The other binds a tagged video and then an
 * untagged one into the same holder, as a recycled row would be bound, and checks that the
 * category text is cleared. The video helper fills the same fields that the first test sets by
 * hand.
 */
package app.search.blog;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.libs.YoutubeHelper;
import com.dornerio.tbapp.models.ixbeVex.model.Entity;

import com.dornerio.tbapp.models.ixbeVex.model.Tags;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A search result video whose tag list is empty still shows as a card. */
@RunWith(RobolectricTestRunner.class)
public class VideoViewHolderTest {

    @Test
    public void videoWithNoTagsBindsItsCard() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);
        VideoViewHolder holder = VideoViewHolder.factory.create(LayoutInflater.from(activity), list);
        // The row is attached under the activity's content view, so it is bound while in a window.
        list.addView(holder.itemView);

        Entity video = new Entity();
        video.setId("v1");
        video.setName("Algebra basics");
        video.setUrl("https://www.youtube.com/watch?v=abcdefghijk");
        // An empty list, not null, is the case this test covers.
        video.setTags(new ArrayList<>());
        video.setStartTime("2026-01-01T10:00:00Z");
        video.curTime = "2026-01-01T09:30:00Z";

        holder.bind(video, new YoutubeHelper());

        assertEquals("Algebra basics", holder.binding.videoTitle.getText().toString());
    }

    /** Rebinding a row that showed a tagged video to one with no tags clears the category. */
    @Test
    public void recycledRowForUntaggedVideoClearsPreviousCategory() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);
        VideoViewHolder holder = VideoViewHolder.factory.create(LayoutInflater.from(activity), list);
        list.addView(holder.itemView);

        Entity tagged = video("v1", "Algebra basics");
        // The tag is parsed from JSON with a plain Gson, so only its name is set.
        tagged.setTags(Collections.singletonList(new Gson().fromJson("{\"name\":\"Maths\"}", Tags.class)));
        holder.bind(tagged, new YoutubeHelper());
        // This first check shows that the category does get filled, so the empty text after the
        // rebind means it was cleared.
        assertEquals("Maths", holder.binding.videoCategory.getText().toString());

        holder.bind(video("v2", "Poetry reading"), new YoutubeHelper());

        assertEquals("", holder.binding.videoCategory.getText().toString());
    }

    /**
     * Builds an untagged video with the same URL and times as the first test; only the id and the
     * name vary.
     */
    private static Entity video(String id, String name) {
        Entity video = new Entity();
        video.setId(id);
        video.setName(name);
        video.setUrl("https://www.youtube.com/watch?v=abcdefghijk");
        video.setTags(new ArrayList<>());
        video.setStartTime("2026-01-01T10:00:00Z");
        video.curTime = "2026-01-01T09:30:00Z";
        return video;
    }
}
