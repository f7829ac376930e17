/*
 * Binds a quiz whose availTill lies five hours and a minute ahead into DailyQuizViewHolder and
 * checks that the expiry label reads one day. The row is built by hand with only the ids the
 * holder looks up.
 */
package com.dornerio.tbapp.android.dailyquiz.list;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.model.TestPattern;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DailyQuizViewHolderTest {

    /**
     * Fully qualified because the imported Test here is the app's quiz model.
     */
    @org.junit.Test
    public void quizEndingInFiveHoursReadsOneDay() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout row = new LinearLayout(context);
        row.addView(withId(new TextView(context), R.id.daily_quiz_title));
        row.addView(withId(new TextView(context), R.id.daily_quiz_sub_title));
        row.addView(withId(new TextView(context), R.id.button_start_quiz));
        row.addView(withId(new TextView(context), R.id.daily_quiz_tag));
        row.addView(withId(new View(context), R.id.top_shadow));
        row.addView(withId(new View(context), R.id.bottom_shadow));
        row.addView(withId(new TextView(context), R.id.daily_quiz_expires));
        row.addView(withId(new View(context), R.id.divider));
        DailyQuizViewHolder holder = new DailyQuizViewHolder(row);

        // The formatter is set to UTC to match the literal Z in the pattern, so the text names the
        // intended instant whatever the machine's time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Test quiz = new Test();
        quiz.title = "Daily GK";
        quiz.pattern = new TestPattern();
        // The extra minute keeps the remaining time above five hours while the test runs; this
        // time left, under a day, is expected to read as 1 day.
        quiz.availTill = format.format(new Date(System.currentTimeMillis() + 5 * 3600000L + 60000L));

        holder.bind(new DailyQuizItem(0, quiz, ""), null, false, false);

        TextView expiry = row.findViewById(R.id.daily_quiz_expires);
        assertEquals(context.getString(R.string.expires_in_space) + "1 day", expiry.getText().toString());
    }

    private static View withId(View view, int id) {
        view.setId(id);
        return view;
    }
}
