/*
 * Builds a response with two categories, subjects (maths, physics) and targets (one exam), and
 * checks the list that processResponse returns. Element 0 is the list of category entries, and
 * element 1 holds the items of the opened category. The test also checks the labels of the
 * category entries, that the repo keeps the response itself, and that maths's searched text is
 * empty after processing.
 */
package filter.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.errors.NetworkClient;

import com.example.filter_dialog.models.CategoryItem;
import com.example.filter_dialog.models.Filter;
import com.example.filter_dialog.models.FilterCategory;
import com.example.filter_dialog.models.FilterData;
import com.example.filter_dialog.models.FilterItem;
import com.example.filter_dialog.models.FilterResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * FilterRepo.processResponse: the filter position picks the open category, a position that is not
 * a number or lies past the last category opens the first one, and every item takes its
 * category's type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilterRepoTest {

    private FilterRepo repo;
    private FilterItem maths;
    private FilterItem physics;
    private FilterItem ssc;
    private FilterResponse response;

    @Before
    public void setUp() {
        NetworkClient.INSTANCE.init(RuntimeEnvironment.getApplication());
        repo = new FilterRepo("doubts");
        // Maths alone starts with "old" as its last argument; the second test expects its searched
        // text to be empty after processing.
        maths = new FilterItem("s1", 4, "Maths", null, "", false, 0, "old");
        physics = new FilterItem("s2", 2, "Physics", null, "", false, 0, "");
        ssc = new FilterItem("t1", 9, "SSC CGL", null, "", false, 0, "");
        FilterCategory subjects = new FilterCategory(Arrays.asList(maths, physics), "subjects", false);
        FilterCategory targets = new FilterCategory(Arrays.asList(ssc), "targets", false);
        response = new FilterResponse("now", new FilterData(new Filter(Arrays.asList(subjects, targets))), "", true);
    }

    @SuppressWarnings("unchecked")
    private static List<CategoryItem> categories(List<Object> result) {
        return (List<CategoryItem>) result.get(0);
    }

    @Test
    public void aPositionOpensThatCategoryAndStampsEachItemWithItsCategoryType() {
        // Position "1" opens targets, the second category.
        List<Object> result = repo.processResponse(response, "1");

        List<CategoryItem> categories = categories(result);
        assertEquals(2, categories.size());
        assertFalse(categories.get(0).isSelected());
        assertTrue(categories.get(1).isSelected());
        // The labels are "Subjects" and "Exams", not the raw types subjects and targets.
        assertEquals("Exams", categories.get(1).getInfo());
        assertEquals("Subjects", categories.get(0).getInfo());
        assertEquals(Arrays.asList(ssc), result.get(1));
        assertEquals("subjects", maths.getType());
        assertEquals("targets", ssc.getType());
        // assertSame requires the very response object the test passed in, not an equal one.
        assertSame(response, repo.getFilterResponse());
    }

    @Test
    public void aPositionThatIsNotANumberOrPastTheLastCategoryOpensTheFirst() {
        // All three positions reuse the same repo, response and items, so any state one round
        // leaves on the items carries into the next.
        for (String position : new String[] {"abc", "", "7"}) {
            List<Object> result = repo.processResponse(response, position);
            assertTrue(position, categories(result).get(0).isSelected());
            assertFalse(position, categories(result).get(1).isSelected());
            assertEquals(position, Arrays.asList(maths, physics), result.get(1));
        }
        // Checked once, after all three rounds of processing.
        assertEquals("", maths.getSearchedText());
    }
}
