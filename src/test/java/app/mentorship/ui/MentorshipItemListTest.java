/*
 * Builds the UI items for one in-progress task and one upcoming task and checks that no
 * ChangeToTabItem appears among them, since neither task is due today.
 */
package app.mentorship.ui;

import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.List;

import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipTaskCardData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MentorshipItemListTest {

    @Test
    public void noDueTodayBannerWhenNoTaskIsDueToday() {
        MentorshipTaskCardData essay = new MentorshipTaskCardData("t1", "Essay", null, 2, "2024-03-01T10:00:00Z", null, null,
                MentorshipTaskCardData.TaskStatus.IN_PROGRESS);
        MentorshipTaskCardData mock = new MentorshipTaskCardData("t2", "Mock test", null, 1, "2024-03-05T10:00:00Z", null, null,
                MentorshipTaskCardData.TaskStatus.UPCOMING);
        // buildItems is called with true. The loop checks every returned item, so a
        // ChangeToTabItem anywhere in the list fails the test.
        List<MentorshipUiItem> items = new MentorshipItemList.ItemList(Arrays.asList(essay, mock)).buildItems(true);
        for (MentorshipUiItem item : items) {
            assertFalse(items.toString(), item instanceof MentorshipUiItem.ChangeToTabItem);
        }
    }
}
