/*
 * Checks which list positions the question filter publishes for a keyword, using three ids: one
 * with a bookmarked question, one with a plain question and one with no entry in the map. The
 * helper runs performFiltering and then publishResults on this thread, and collects the published
 * positions through the callback it hands the filter.
 */
package com.dornerio.tbapp.android.practise;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dornerio.tbapp.model.Questions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuestionFilterTest {

    /** Filters questions "a" (bookmarked), "b" (unseen) and "c" (not loaded yet) by the keywords. */
    private static List<Integer> shown(String keywords) {
        // Only "a" gets the bookmark flag, and "c" is never put in the map.
        Questions.Question bookmarked = new Questions.Question("a");
        bookmarked.isBookmarked = true;
        HashMap<String, Questions.Question> questions = new HashMap<>();
        questions.put("a", bookmarked);
        questions.put("b", new Questions.Question("b"));
        List<Integer> shown = new ArrayList<>();
        // The filter takes a mutable list of ids, the questions keyed by id, and a consumer for
        // the positions to show; positions index the id list, so 0, 1 and 2 are "a", "b" and "c".
        QuestionFilter filter = new QuestionFilter(new ArrayList<>(Arrays.asList("a", "b", "c")), questions, shown::addAll);
        // The two stages run in order, and the positions reach shown through addAll.
        filter.publishResults(keywords, filter.performFiltering(keywords));
        return shown;
    }

    @Test
    public void keywordsPickThePositionsToShow() {
        assertEquals(Arrays.asList(0), shown("bookmarked"));
        // Unseen and not-yet-loaded questions both count as unattempted.
        assertEquals(Arrays.asList(0, 1, 2), shown("unattempted"));
        // None of the three is marked correct, so the list stays empty.
        assertEquals(Arrays.asList(), shown("correct"));
        // Blank keywords show every question.
        assertEquals(Arrays.asList(0, 1, 2), shown("  "));
    }
}
