/*
 * Tests which language's passage Question.getComprehension returns for a language given by name,
 * by code, or not at all.
 */
package com.dornerio.tbapp.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class QuestionLanguageTest {

    @Test
    public void hindiByNameOrCodeSelectsTheHindiTextAnyOtherLanguageTheEnglishOne() {
        Questions.Question question = new Questions.Question("q1");
        question.en = new Questions.QuestionContent();
        question.en.comp = "passage";
        question.hn = new Questions.QuestionContent();
        question.hn.comp = "gadyansh";

        // Both the name Hindi and the code hn select the hn content.
        assertEquals("gadyansh", question.getComprehension("Hindi"));
        assertEquals("gadyansh", question.getComprehension("hn"));
        // English and null both fall back to the en content.
        assertEquals("passage", question.getComprehension("English"));
        assertEquals("passage", question.getComprehension((String) null));
    }
}
