/*
 * Tests how a current-affairs Question flattens its options for one language into a single string.
 */
package com.dornerio.tbapp.models.currentAffair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dornerio.tbapp.model.Questions;

import org.junit.Test;

public class QuestionTest {

    private static Questions.Options option(String prompt, String value) {
        Questions.Options option = new Questions.Options();
        option.prompt = prompt;
        option.value = value;
        return option;
    }

    @Test
    public void optionsStringUsesTheAskedLanguageAndBlanksMissingCells() {
        Question question = new Question();
        question.en = new Questions.QuestionContent();
        question.en.options = new Questions.Options[]{option("A", "x"), option(null, "y")};

        // Each option contributes its prompt and then its value, all joined with ~!!~. The second
        // option's null prompt becomes an empty cell, which gives ~!!~~!!~ before y.
        assertEquals("A~!!~x~!!~~!!~y", question.getOptionsString("en"));
        // No Hindi content: no options string.
        assertNull(question.getOptionsString("hn"));
    }
}
