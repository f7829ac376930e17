/*
 * Builds a three-level filter tree in which maths leads to t1 and then g1, and physics leads to t2
 * and then g2. The test drives FilterRepo the way click does: it sets an item's selected flag and
 * then calls propagateSelection. Before each series of clicks, processResponse is called with the
 * position of the category the clicks come from. The assertions read both the items' selected
 * flags and the query map that buildQueryMap builds from them.
 */
package filter.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.errors.NetworkClient;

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
import java.util.Collections;
import java.util.Map;

/**
 * FilterRepo.propagateSelection over three categories (subjects, exams, exam categories), each
 * item's parId naming its items in the next category: a pick reaches the last category, and
 * ticking and unticking leaves no item selected that no pick still holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilterRepoPropagationTest {

    private FilterRepo repo;
    private FilterResponse response;
    /**
     * setUp builds every item anew for each test, so no selection carries over between tests.
     */
    private FilterItem maths;
    private FilterItem physics;
    private FilterItem ssc;
    private FilterItem bank;
    private FilterItem sscGroup;
    private FilterItem bankGroup;

    @Before
    public void setUp() {
        NetworkClient.INSTANCE.init(RuntimeEnvironment.getApplication());
        repo = new FilterRepo("doubts");
        // Maths leads to t1 and physics to t2. The group items at the bottom pass null, so
        // propagation stops there.
        maths = new FilterItem("s1", 4, "Maths", Collections.singletonList("t1"), "", false, 0, "");
        physics = new FilterItem("s2", 2, "Physics", Collections.singletonList("t2"), "", false, 0, "");
        ssc = new FilterItem("t1", 9, "SSC CGL", Collections.singletonList("g1"), "", false, 0, "");
        bank = new FilterItem("t2", 7, "IBPS PO", Collections.singletonList("g2"), "", false, 0, "");
        sscGroup = new FilterItem("g1", 3, "SSC Exams", null, "", false, 0, "");
        bankGroup = new FilterItem("g2", 5, "Banking Exams", null, "", false, 0, "");
        // The category types subjects, targets and targetsSGs are the keys the tests later read
        // from buildQueryMap.
        response = new FilterResponse("now", new FilterData(new Filter(Arrays.asList(
                new FilterCategory(Arrays.asList(maths, physics), "subjects", false),
                new FilterCategory(Arrays.asList(ssc, bank), "targets", false),
                new FilterCategory(Arrays.asList(sscGroup, bankGroup), "targetsSGs", false)))), "", true);
    }

    /**
     * The flag is set first, so propagateSelection is handed the item in its new state.
     */
    private void click(FilterItem item, boolean selected) {
        item.setSelected(selected);
        repo.propagateSelection(item);
    }

    @Test
    public void subjectsPickedInTurnSelectTheirExamsAndExamCategories() {
        // Position 0 opens subjects, the category the clicks below come from.
        repo.processResponse(response, "0");
        // After both subjects are ticked and maths is unticked, only physics still holds a pick,
        // so t1 and g1 must clear while t2 and g2 stay selected.
        click(maths, true);
        click(physics, true);
        click(maths, false);

        assertFalse(ssc.isSelected());
        assertFalse(sscGroup.isSelected());
        assertTrue(bank.isSelected());
        assertTrue(bankGroup.isSelected());
        // Only the ids still selected appear: "t2" under targets and "g2" under targetsSGs.
        Map<String, String> query = repo.buildQueryMap();
        assertEquals("t2", query.get("targets"));
        assertEquals("g2", query.get("targetsSGs"));
    }

    @Test
    public void anExamSelectedFromItsCategoryAndAgainFromASubjectIsClearedWhenBothAreUnticked() {
        // Position 2 opens the exam groups; both groups are ticked and then unticked, so nothing
        // stays held from that side.
        repo.processResponse(response, "2");
        click(sscGroup, true);
        click(bankGroup, true);
        click(bankGroup, false);
        click(sscGroup, false);
        // Reopening subjects and toggling maths on and off selects t1 again through maths, and
        // then must clear it.
        repo.processResponse(response, "0");
        click(maths, true);
        click(maths, false);

        assertFalse(ssc.isSelected());
        // With nothing selected in targets, the query holds an empty string for that key, not a
        // missing entry.
        assertEquals("", repo.buildQueryMap().get("targets"));
    }
}
