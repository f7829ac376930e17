/*
 * Calls ExamScreenActivity.start from a bare activity and inspects the intent that Robolectric
 * records instead of launching. The intent must name ExamScreenActivity and carry the exam id and
 * tab name as string extras.
 */
package com.dornerio.tbapp.android.ui.activities.examscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExamScreenActivityTest {

    @Test
    public void startOpensTheExamScreenOnTheTabAsked() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ExamScreenActivity.start(from, "exam-7", "tests");
        // getNextStartedActivity returns the latest recorded start; a null here would mean start
        // launched nothing, and the next line would throw.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(ExamScreenActivity.class.getName(), started.getComponent().getClassName());
        // The keys are the ones ExamScreenFragment reads from its arguments.
        assertEquals("exam-7", started.getStringExtra("exam_id"));
        assertEquals("tests", started.getStringExtra("tab_name"));
    }
}
