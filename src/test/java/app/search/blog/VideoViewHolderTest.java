package app.search.blog;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.libs.YoutubeHelper;
import com.dornerio.tbapp.models.ixbeVex.model.Entity;

import java.util.ArrayList;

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
        list.addView(holder.itemView);

        Entity video = new Entity();
        video.setId("v1");
        video.setName("Algebra basics");
        video.setUrl("https://www.youtube.com/watch?v=abcdefghijk");
        video.setTags(new ArrayList<>());
        video.setStartTime("2026-01-01T10:00:00Z");
        video.curTime = "2026-01-01T09:30:00Z";

        holder.bind(video, new YoutubeHelper());

        assertEquals("Algebra basics", holder.binding.videoTitle.getText().toString());
    }
}
