/*
 * Tracks a daily practice streak whose count, best count, last start date and JSON history live in
 * UserSession, with dates kept at day resolution as "dd-MMM-yyyy" strings. completedPractiseToday
 * advances the streak at most once per day, records a conversion every third day and sends the
 * JSON through ProfileApi. checkDiscontinuity resets a broken streak and fills the static display
 * fields NEXT_MULTIPLIER, DAYS_TO_NEXT_MULTIPLIER and CONTINUED_DAYS_TO_SHOW.
 * getCorrespondingState reads those fields and updateState changes them day by day, so
 * checkDiscontinuity must run first.
 */
package com.dornerio.tbapp.model;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analyticsinit.Analytics;
import com.dornerio.tbapp.volley.ProfileApi;
import com.dornerio.tbapp.api.ApiEndpoints;
import com.dornerio.tbapp.general.Constants;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.model.analytics_events.CompletedStreakEvent;
import com.dornerio.tbapp.model.analytics_events.FirebaseClickEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class PractiseStreak {

    public static final int STATE_CONVERTED = 1;
    public static final int STATE_ATTEMPTED = 2;
    public static final int STATE_FUTURE_CONVERSION = 3;
    public static final int STATE_NOT_ATTEMPTED = 4;

    /**
     * Coin amount per three-day block, used by all three credit methods.
     */
    public static int COINS_PER_STREAK = 10;

    /**
     * These three statics are display state written by checkDiscontinuity and changed by
     * updateState, shared by every caller of the class.
     */
    public static int NEXT_MULTIPLIER = 0;

    public static int DAYS_TO_NEXT_MULTIPLIER = 0;

    public static int CONTINUED_DAYS_TO_SHOW = 0;


    public static final String[] MESSAGES_SUBS = {
            "Don't stop now!",
            "Your streak has it's own wiki page now!",
            "There's no stopping you, is there?",
            "You're rolling like a Juggernaut",
            "Are you sure you're not cheating?"
    };


    public static final int DAY_COUNT_FOR_COINS = 3;


    public static String[] getMessageTitles(Context context) {
        String[] messages = new String[5];
        messages[0] = context.getString(R.string.keep_rolling);
        messages[1] = context.getString(R.string.wow);
        messages[2] = context.getString(R.string.practice_remarkable);
        messages[3] = context.getString(R.string.practice_awesome);
        messages[4] = context.getString(R.string.practice_brilliant);
        return messages;
    }


    /**
     * The streak counts as alive when the days since the last start date equal the count (today
     * not practised yet) or the count minus one (today already practised, since the start day
     * itself counts). Example: count 10, start ten days ago, not practised today gives
     * CONTINUED_DAYS_TO_SHOW 10 % 7 = 3, NEXT_MULTIPLIER (10 - 3) / 3 + 1 = 3 and
     * DAYS_TO_NEXT_MULTIPLIER 2 - 7 % 3 = 1.
     */
    public static void checkDiscontinuity(Context context) {
        int currentStreak = getCurrentStreak();

        CONTINUED_DAYS_TO_SHOW = 0;

        Date pastStartDate;
        try {
            pastStartDate = getLastStartDate();
        } catch (ParseException e) {
            // An unreadable stored date is treated as today, so the gap is 0 and only a count of 0
            // or 1 survives.
            pastStartDate = new Date();
        }

        int differenceDates = daysBetween(pastStartDate, new Date());


        if (differenceDates == currentStreak || differenceDates == currentStreak - 1) {
            // Streak same - just display

            if (isPractiseCompleteToday(context)) {
                // Today's practice is taken off the count so the shown days stop before today;
                // count 5 becomes 4, giving CONTINUED_DAYS_TO_SHOW 4, NEXT_MULTIPLIER 1 and
                // DAYS_TO_NEXT_MULTIPLIER 2.
                currentStreak--;
                CONTINUED_DAYS_TO_SHOW = currentStreak % 7;
            } else {
                CONTINUED_DAYS_TO_SHOW = getCurrentStreak() % 7;
            }

        } else {
            // Streak broken
            UserSession.setPractiseStreakCount(0);
            // A broken streak ends with CONTINUED_DAYS_TO_SHOW 0, NEXT_MULTIPLIER 1 and
            // DAYS_TO_NEXT_MULTIPLIER 2. The stored start date is kept, and the next
            // completedPractiseToday call finds count 0 against a non-zero gap and restarts at 1.
            currentStreak = 0;
        }
        // Whole three-day blocks before the shown days, plus one.
        NEXT_MULTIPLIER = (int) (currentStreak - CONTINUED_DAYS_TO_SHOW) / DAY_COUNT_FOR_COINS + 1;
        // Two minus the position inside the current block: 2 at a block's first day, 0 on its
        // last.
        DAYS_TO_NEXT_MULTIPLIER = 2 - ((int) (currentStreak - CONTINUED_DAYS_TO_SHOW) % DAY_COUNT_FOR_COINS);
    }


    /**
     * Returns true only when this call completes a three-day block on a day after the start day;
     * that path stores a conversion before returning. Since the start day counts, a count equal to
     * the gap means today is still open, and a count one higher means today is already done.
     */
    public static boolean completedPractiseToday(Chapter chapter, Context context, boolean isLanneVex) {
        Date todayDate = new Date();


        int currentStreak = getCurrentStreak();

        int pastDays;

        try {
            pastDays = daysBetween(getLastStartDate(), todayDate);
        } catch (ParseException e) {
            // this might happen if date is stored incorrectly to the shared preferences, put a default value (0) as a workaround
            Log.d(TAG, "date parse failure");
            pastDays = 0;
        }
        // Today was already counted; nothing is stored or sent.
        if (currentStreak == pastDays + 1) {
            return false;
        }
        if (currentStreak == pastDays) {
            currentStreak++;
            // Analytics events fire only from the second day on.
            if (currentStreak > 1) {
                CompletedStreakEvent practiseCompleteEvent = new CompletedStreakEvent(chapter.chapterName,
                        Constants.Courses.COURSE_NAMES.get(UserSession.getSelectedCourse()),
                        chapter.section, chapter.chapterId, isLanneVex, currentStreak, false);
                Analytics.trackEvent(practiseCompleteEvent, context);
                FirebaseClickEvent firebaseClickEvent = new FirebaseClickEvent("Question","",
                        "Daily Streak Completed",currentStreak + "");

                Analytics.trackEvent(firebaseClickEvent, context);

            }

            setCurrentStreak(currentStreak);
            // Only a fresh streak, count 0 becoming 1, reaches here with a zero gap, so today
            // becomes the start date.
            if (pastDays == 0) {
                setLastStartDate(todayDate);
            } else {
                // Example: count 5 with gap 5 becomes 6, and 6 % 3 == 0 stores a conversion with
                // count 6 and returns true.
                if (currentStreak % 3 == 0) {
                    setPracticeStreak(context, currentStreak, true);
                    return true;

                }
            }
            setPracticeStreak(context, currentStreak, false);

        } else {
            // A gap that matches neither case means a missed day: restart at 1 from today.
            setCurrentStreak(1);
            setLastStartDate(todayDate);
            setPracticeStreak(context, 1, false);
        }
        // Not reached on the conversion return; sends the JSON that setPracticeStreak just stored.
        new ProfileApi().updateStreaks(context, UserSession.getStudentStreaksJson(), ApiEndpoints.STREAKS);
        return false;
    }



    /**
     * Goes back count days from today; today is done only if the last start date is exactly the
     * next day. Example: count 3 with the start two days ago puts three days back one day before
     * the start, so the result is true. Both dates pass through the formatter, so both sit at
     * midnight.
     */
    public static boolean isPractiseCompleteToday(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -getCurrentStreak());
        String prevDateString = sdf.format(calendar.getTime());
        Date prevDate = null;
        Date lastStartDate = null;
        try {
            prevDate = sdf.parse(prevDateString);

            // An empty stored date leaves lastStartDate null, so the result is false.
            if (!UserSession.getPractiseLastStartDate().equals("")) {
                lastStartDate = sdf.parse(UserSession.getPractiseLastStartDate());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (prevDate != null && lastStartDate != null) {
            if (daysBetween(prevDate, lastStartDate) == 1) {
                return true;
            }
        } else if (prevDateString.equals(UserSession.getPractiseLastStartDate())) {
        }

        return false;
    }



    /**
     * Returns 0 when d1 falls on or after d2's day, never a negative value. Time of day is dropped
     * first, so 23:00 and 01:00 the next day are 1 apart.
     */
    public static int daysBetween(Date d1, Date d2) {
        Calendar cal1 = getDatePart(d1);
        Calendar cal2 = getDatePart(d2);

        // count whole calendar days by stepping one day at a time
        int daysBetween = 0;
        while (cal1.before(cal2)) {
            cal1.add(Calendar.DATE, 1);
            daysBetween += 1;
        }
        return daysBetween;

    }

    public static Calendar getDatePart(Date date) {

        Calendar cal = Calendar.getInstance();// get calendar instance
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);            // set hour to midnight
        cal.set(Calendar.MINUTE, 0);                 // set minute in hour
        cal.set(Calendar.SECOND, 0);                 // set second in minute
        cal.set(Calendar.MILLISECOND, 0);            // set millisecond in second

        return cal;                                  // return the date part
    }


    public static int getCurrentStreak() {
        return UserSession.getPractiseStreakCount();
    }

    /**
     * Credits summed over all three-day blocks, block n paying n × COINS_PER_STREAK: streak 7
     * gives 2 blocks and (2 × 3 / 2) × 10 = 30.
     */
    public int getAllCredits(int streak) {
        int streaks = streak /  DAY_COUNT_FOR_COINS;
        return ((streaks * (streaks + 1)) / 2) * COINS_PER_STREAK;
    }

    /**
     * Credits for the latest block, capped at five blocks: streak 7 gives 7 / 3 × 10 = 20, and any
     * streak of 15 or more gives 50.
     */
    public static int getCredits(int streak){
        return Math.min(streak, 15) / 3 * COINS_PER_STREAK;
    }
    public static int getCreditsWithMultiplier(int streak){
        return streak * COINS_PER_STREAK;
    }

    /**
     * Rebuilds the StudentStreaks JSON from UserSession, replacing the current entry and, for a
     * conversion, appending a finished entry, then saves and sends it. Both timestamps are the
     * last start date in Unix seconds; if it doesn't parse they fall back to now minus count days
     * of 86400 seconds.
     */
    private static void setPracticeStreak(Context context, int currentStreak, boolean isDailyStreak) {
        String myPrefsJSON = UserSession.getStudentStreaksJson();
        StudentStreaks streaks = null;
        Gson gson = new Gson();
        streaks = gson.fromJson(myPrefsJSON, StudentStreaks.class);
        // Gson yields null for a null or empty JSON string, so a new object is used.
        if (streaks == null) {
            streaks = new StudentStreaks();
        }


        if (streaks.practise == null) {
            streaks.practise = streaks.initPractise();
        }
        if (isDailyStreak) {
            if (streaks.practise.conversions == null) {
                streaks.practise.conversions = new ArrayList<>();
            }
            StudentStreaks.FinishedDailyStreak finishedDailyStreak = streaks.initFinishStreak();
            finishedDailyStreak.count = currentStreak;
            try {
                finishedDailyStreak.endTimeStampUnix = getLastStartDate().getTime() / 1000;
            } catch (ParseException e) {
                finishedDailyStreak.endTimeStampUnix = System.currentTimeMillis() / 1000 - (currentStreak * 86400);
            }
            streaks.practise.conversions.add(finishedDailyStreak);
        }
        StudentStreaks.CurrentDailyStreak currentDailyStreak = streaks.new CurrentDailyStreak();
        currentDailyStreak.count = currentStreak;
        try {
            currentDailyStreak.timeStampUnix = getLastStartDate().getTime() / 1000;
        } catch (ParseException e) {
            currentDailyStreak.timeStampUnix = System.currentTimeMillis() / 1000 - (currentStreak * 86400);
        }
        streaks.practise.current = currentDailyStreak;

        UserSession.setStudentStreaksJson(gson.toJson(streaks));

        new ProfileApi().updateStreaks(context, UserSession.getStudentStreaksJson(), ApiEndpoints.STREAKS);
    }

    /**
     * Raises the best streak whenever the new count beats it; never lowers it.
     */
    public static void setCurrentStreak(int streakCount) {
        UserSession.setPractiseStreakCount(streakCount);

        if (streakCount > UserSession.getBestPractiseStreak()) {
            UserSession.setBestPractiseStreak(streakCount);
        }
    }

    /**
     * Days below CONTINUED_DAYS_TO_SHOW are past and the rest upcoming; a DAYS_TO_NEXT_MULTIPLIER
     * of 0 marks a block's last day. The answer depends on the counters left by earlier
     * updateState calls.
     */
    public static int getCorrespondingState(int day) {
        if (day < CONTINUED_DAYS_TO_SHOW) {
            if (DAYS_TO_NEXT_MULTIPLIER == 0) {
                return STATE_CONVERTED;
            } else {
                return STATE_ATTEMPTED;
            }
        } else {
            if (DAYS_TO_NEXT_MULTIPLIER == 0) {
                return STATE_FUTURE_CONVERSION;
            } else {
                return STATE_NOT_ATTEMPTED;
            }
        }

    }

    /**
     * Moves the shared counters past one day: a block's last day resets the countdown to 2 and
     * raises the multiplier, any other day counts down by 1. Days must be passed in order, each
     * once, to keep the countdown in step.
     */
    public static void updateState(int day) {
        switch (getCorrespondingState(day)) {
            case STATE_CONVERTED:
                DAYS_TO_NEXT_MULTIPLIER = 2;
                NEXT_MULTIPLIER++;
                break;

            case STATE_FUTURE_CONVERSION:
                DAYS_TO_NEXT_MULTIPLIER = 2;
                NEXT_MULTIPLIER++;
                break;

            case STATE_ATTEMPTED:
                DAYS_TO_NEXT_MULTIPLIER--;
                break;

            case STATE_NOT_ATTEMPTED:
                DAYS_TO_NEXT_MULTIPLIER--;
                break;
        }
    }


    /**
     * One day-level format instance shared by every static method for reading and writing the
     * start date.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");

    private static final String TAG = PractiseStreak.class.getName();

    private static AlarmManager alarmManager;
    private static PendingIntent alarmIntent;


    /**
     * Throws ParseException when the stored string doesn't parse; callers fall back to today or a
     * zero gap.
     */
    public static Date getLastStartDate() throws ParseException {
        String lastStartPrefDate = UserSession.getPractiseLastStartDate();
        return sdf.parse(lastStartPrefDate);
    }

    public static void setLastStartDate(Date date) {
        UserSession.setPractiseLastStartDate(sdf.format(date));
    }


    public static int getBestStreak() {
        return UserSession.getBestPractiseStreak();
    }
}
