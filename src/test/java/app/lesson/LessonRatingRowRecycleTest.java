/*
 * Drives one LessonRatingViewHolder, made through its FACTORY inside a real BaseActivity, through
 * a star tap and then a rebind to a different lesson. The itemView is added to a FrameLayout that
 * is the activity's content, so the row sits in the window when the tap is handled.
 */
package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.models.course.lesson.LessonRatingItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// After a star tap hides the rating row, the recycled holder bound to the next lesson shows the
// row again with no star filled.
@RunWith(RobolectricTestRunner.class)
public class LessonRatingRowRecycleTest {

    @Test
    public void recycledRowIsShownAgainForTheNextLesson() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);
        LessonRatingViewHolder row = LessonRatingViewHolder.FACTORY.create(activity,
                LayoutInflater.from(activity), list, activity.getSupportFragmentManager());
        list.addView(row.itemView);

        row.bind(new LessonRatingItem("l1", "c1", "Polity"));
        row.binding.statusIcon.performClick();
        // Runs any work the tap queued on the main looper, so the GONE check sees its result.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, row.itemView.getVisibility());

        row.bind(new LessonRatingItem("l2", "c1", "History"));
        assertEquals(View.VISIBLE, row.itemView.getVisibility());
        // A null color filter on both icons is how this test reads "no star filled".
        assertNull(row.binding.badgeIcon.getColorFilter());
        assertNull(row.binding.statusIcon.getColorFilter());
    }
}
