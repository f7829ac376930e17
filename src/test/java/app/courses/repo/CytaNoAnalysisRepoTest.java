/*
 * Checks the rows that CytaNoAnalysisRepo.buildAnalysisItems returns for a header, a responses
 * object and a boolean flag. A fresh repo is built before each test, after NetworkClient is
 * initialised. The first test passes a header and true and expects four rows. The second passes
 * null and false and expects two.
 */
package app.courses.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.analysis.model.AnalysisItem;
import app.errors.NetworkClient;

import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoResponses;
import com.dornerio.tbapp.models.course.practice.viewTypes.CytaNoAnalysisHeaderViewType;
import com.dornerio.tbapp.models.course.practice.viewTypes.CytaNoAnalysisStatsViewType;
import com.dornerio.tbapp.models.course.practice.viewTypes.CytaNoAnalysisYourAnswersViewType;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The order of the practice analysis rows that CytaNoAnalysisRepo builds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CytaNoAnalysisRepoTest {

    private CytaNoAnalysisRepo repo;

    @Before
    public void setUp() {
        NetworkClient.INSTANCE.init(RuntimeEnvironment.getApplication());
        repo = new CytaNoAnalysisRepo(RuntimeEnvironment.getApplication().getResources());
    }

    @Test
    public void theHeaderLeadsAndTheRatingClosesTheList() {
        CytaNoResponses responses = new CytaNoResponses();
        // A header built with a name and null as its second argument.
        CytaNoAnalysisHeaderViewType header = new CytaNoAnalysisHeaderViewType("Asha", null);

        ArrayList<Object> items = repo.buildAnalysisItems(header, responses, true);

        // Four rows: the header, the answers row, the stats row, and an AnalysisItem last.
        assertEquals(4, items.size());
        assertSame(header, items.get(0));
        // The answers row and the stats row both hold the same responses object that was passed
        // in.
        assertSame(responses, ((CytaNoAnalysisYourAnswersViewType) items.get(1)).getResponses());
        assertSame(responses, ((CytaNoAnalysisStatsViewType) items.get(2)).getResponses());
        // With the flag true, an AnalysisItem is appended after the stats row.
        assertTrue(items.get(3) instanceof AnalysisItem);
    }

    @Test
    public void withoutANameOrARatingOnlyTheAnswersAndStatsRemain() {
        ArrayList<Object> items = repo.buildAnalysisItems(null, new CytaNoResponses(), false);

        // A null header together with false drops the first and last rows, leaving the answers row
        // and then the stats row.
        assertEquals(2, items.size());
        assertTrue(items.get(0) instanceof CytaNoAnalysisYourAnswersViewType);
        assertTrue(items.get(1) instanceof CytaNoAnalysisStatsViewType);
    }
}
