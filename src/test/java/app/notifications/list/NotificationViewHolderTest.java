/*
 * Builds a NotificationViewHolder through its Companion.create inside a real activity and binds a
 * notification that has most fields null through bindTextAndTime. It checks that the description
 * view ends up holding an empty string.
 */
package app.notifications.list;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.dornerio.tbapp.models.notification.Activity_;
import com.dornerio.tbapp.notifications.notificationList.NotificationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationViewHolderTest {

    @Test
    public void notificationWithoutBodyTextBindsAnEmptyDescription() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationViewHolder holder = NotificationViewHolder.Companion.create(activity, activity.getLayoutInflater(),
                new FrameLayout(activity), new NotificationViewModel());
        // Only the first, second and fourth fields are set, and every other field is null.
        Activity_ notification = new Activity_("a1", "posted", null, "New mock test", null, null, null, null, null);
        holder.bindTextAndTime(notification);
        assertEquals("", holder.binding.descriptionTv.getText().toString());
    }
}
