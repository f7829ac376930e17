package promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest;
import com.dornerio.tbapp.models.tests.miniAnalysis.MiniAnalysis;
import com.dornerio.tbapp.models.tests.miniAnalysis.MiniAnalysisResponse;
import com.dornerio.tbapp.network.RequestResult;
import com.dornerio.tbapp.network.RetrofitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import app.testpromotion2.TestPromotionViewModel;
import attempt.TestAttemptTest;
import backend.BackendStandIn;
import backend.TestAttemptEndpoints;
import backend.TestPromotionEndpoints;

/**
 * The promotion list of a submitted test, as its view model loads it through TestPromotionRepo: the
 * attempt's mini analysis, scored from the answers submitted, and the quizzes recommended after it.
 */
@RunWith(RobolectricTestRunner.class)
public class TestPromotionListTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
        String base = backend.baseUrl();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, base.substring(0, base.length() - 1));
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("title", "Reasoning");
        section.put("questions", List.of(
                TestAttemptTest.question("q-1", "What comes next: 2, 4, 8, ?", List.of("10", "12", "16", "18"), "3"),
                TestAttemptTest.question("q-2", "Odd one out: 3, 5, 9, 11", List.of("3", "5", "9", "11"), "3")));
        TestAttemptEndpoints attempts = TestAttemptEndpoints.of(backend);
        attempts.putTest("t-1", "Reasoning Mock 1", 600, List.of(section));
        attempts.putSubmitted("t-1", Map.of("q-1", "3", "q-2", "1"), 30);
        Map<String, Object> quiz = new LinkedHashMap<>();
        quiz.put("id", "quiz-1");
        quiz.put("title", "Series Quiz");
        quiz.put("questionCount", 10);
        quiz.put("availFrom", java.time.Instant.now().minus(java.time.Duration.ofDays(1)).truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString());
        quiz.put("availTill", java.time.Instant.now().plus(java.time.Duration.ofDays(7)).truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString());
        TestPromotionEndpoints.of(backend).putPromotion("t-1", "Reasoning Mock 1", List.of(quiz));
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1e\",\"name\":\"Meena\",\"isPaidUser\":false,\"referral\":{\"id\":\"MEENA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
    }

    @After
    public void stopBackend() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aSubmittedTestsPromotionListsItsScoreAndTheRecommendedQuizzes() throws Exception {
        TestPromotionViewModel viewModel = new TestPromotionViewModel(RuntimeEnvironment.getApplication().getResources());
        viewModel.fetchTestPromotion("t-1", false, new Date(), "TEST", "", false, true, 1, false, false);
        RequestResult<Object> result = null;
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            result = viewModel.getTestPromotionResult().getValue();
            if (!(result instanceof RequestResult.Loading)) break;
            Thread.sleep(100);
        }
        if (result instanceof RequestResult.Error) throw new AssertionError(((RequestResult.Error<?>) result).getError());
        List<?> rows = (List<?>) ((RequestResult.Success<?>) result).getData();
        MiniAnalysis analysis = null;
        List<String> quizzes = new ArrayList<>();
        for (Object row : rows) {
            if (row instanceof MiniAnalysisResponse) analysis = ((MiniAnalysisResponse) row).getData().getMiniAnalysis();
            if (row instanceof TestSeriesSectionTest) quizzes.add(((TestSeriesSectionTest) row).getId());
        }
        assertEquals("Reasoning Mock 1", analysis.getName());
        assertEquals(1, analysis.getCorrect());
        assertEquals(1, analysis.getWrong());
        assertEquals(List.of("quiz-1"), quizzes);
        assertTrue(rows.toString(), rows.indexOf(rows.stream().filter(r -> r instanceof MiniAnalysisResponse).findFirst().get())
                < rows.indexOf(rows.stream().filter(r -> r instanceof TestSeriesSectionTest).findFirst().get()));
    }
}
