/*
 * Builds a hand-made row carrying only the view ids DailyQuizSubjectViewHolder looks up, then
 * binds two items into the same holder and reads the views back. Because the holder is bound
 * twice, each bind is shown to set every visibility and text again, not just what changed.
 */
package com.dornerio.tbapp.android.dailyquiz.list;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dornerio.tbapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The subject row: its subtitle shows the total alone until a quiz is attempted, then
 * attempted/total; the shadows and divider follow the row's place in the list; a tap reports the
 * subject's id and title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DailyQuizSubjectViewHolderTest {

    /**
     * An array because the lambda cannot assign the test's locals; slot 0 gets the id, slot 1 the
     * title.
     */
    private final String[] clicked = new String[2];

    @Test
    public void subtitleShowsTotalUntilAttemptedAndTheEndsGetShadows() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout row = row(context);
        DailyQuizSubjectViewHolder holder = new DailyQuizSubjectViewHolder(row);
        DailyQuizSubjectViewHolder.SubjectClickListener listener = (id, title) -> {
            clicked[0] = id;
            clicked[1] = title;
        };

        // Total 12 with none attempted gives the bare total, "12 " plus the quizzes string; with
        // the last two flags false and true, the divider and top shadow show and the bottom shadow
        // hides.
        holder.bind(new DailyQuizSubjectItem("s1", "Maths", 12, 0), listener, false, true);
        TextView subTitle = row.findViewById(R.id.daily_quiz_subject_sub_title);
        assertEquals("12 " + context.getString(R.string.quizzes), subTitle.getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.divider).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.bottom_shadow).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.top_shadow).getVisibility());

        // Flags true and false flip all three, so the divider and top shadow hide and the bottom
        // shadow shows; 4 attempted of 12 reads 4/12 with the attempted string.
        holder.bind(new DailyQuizSubjectItem("s2", "Reasoning", 12, 4), listener, true, false);
        assertEquals("4/12 " + context.getString(R.string.quizzes_attempted), subTitle.getText().toString());
        assertEquals("Reasoning", ((TextView) row.findViewById(R.id.daily_quiz_subject_title)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.divider).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.bottom_shadow).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.top_shadow).getVisibility());

        // The container carries the click, and it reports the last bound item, s2, not the first.
        row.findViewById(R.id.daily_quiz_subject_containter).performClick();
        assertEquals("s2", clicked[0]);
        assertEquals("Reasoning", clicked[1]);
    }

    private static LinearLayout row(Context context) {
        // A flat LinearLayout is enough because the holder only finds views by id.
        LinearLayout row = new LinearLayout(context);
        FrameLayout container = new FrameLayout(context);
        container.setId(R.id.daily_quiz_subject_containter);
        row.addView(container);
        row.addView(withId(new TextView(context), R.id.daily_quiz_subject_title));
        row.addView(withId(new TextView(context), R.id.daily_quiz_subject_sub_title));
        row.addView(withId(new View(context), R.id.divider));
        row.addView(withId(new View(context), R.id.bottom_shadow));
        row.addView(withId(new View(context), R.id.top_shadow));
        return row;
    }

    private static View withId(View view, int id) {
        view.setId(id);
        return view;
    }
}
