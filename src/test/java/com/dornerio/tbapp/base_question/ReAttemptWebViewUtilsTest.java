/*
 * Builds a question and its answer from JSON, gives the answer tips that hold no video, and checks
 * that the MCQ script for the solution page still marks tips as present.
 */
package com.dornerio.tbapp.base_question;

import static org.junit.Assert.assertTrue;

import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.Answer;
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.TipsAndTricksData;
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions.Question;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The script of a solution page with its tips and tricks. */
@RunWith(RobolectricTestRunner.class)
public class ReAttemptWebViewUtilsTest {

    @Test
    public void aQuestionWhoseTipsHaveNoVideoYetStillGetsItsPage() {
        Gson gson = new Gson();
        Question question = gson.fromJson("{\"_id\":\"q1\",\"skipOption\":\"5\"}", Question.class);
        // Gson fills only the fields named in the JSON; every other field keeps its default.
        Answer answer = gson.fromJson(
                "{\"correctOption\":\"2\",\"studentResponse\":{\"markedOption\":\"3\"},\"sol\":{\"value\":\"Because.\"}}",
                Answer.class);
        // Tips written up as text only: the video is not there yet.
        answer.getSolutions().setSelectedLangTips(new TipsAndTricksData(null, null, 0L, null, null, null));

        // Building the script must not fail on the null and zero fields of the tips, and it must
        // still set isTipsTrics to true.
        String script = ReAttemptWebViewUtils.companion.buildMcqScript(true, question, answer);

        assertTrue(script.contains("var isTipsTrics = true"));
    }
}
