/*
 * Fills one test card row from a Test and the current date: title, time, marks, questions, exam
 * tags, syllabus tooltip and the start or renew buttons. Attempted tests show results against
 * totals, an analysis button, a save toggle sent through the event bus, and the days left until
 * expiry. Unattempted tests show pattern totals and a start button whose text and enabled state
 * come from live timing, availability, resumability, subscription and global pass. For a live test
 * that is close to starting, startCountdown runs a CardCountdownTimer whose runnables call back
 * into formatTimeToGo and re-enable the button. The timer, myTests and source are per-holder state
 * that carries across binds.
 */
package app.viewholders;

import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.models.events.EventOpenTestAnalysis;
import com.dornerio.tbapp.model.MyTests;
import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.model.TestSpecificExam;
import com.dornerio.tbapp.customviews.FlowLayout;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.common.TaggedHandler;
import app.config.AppPreferences;
import app.config.SavedTestsStore;
import app.errors.NetworkUtils;

public class TestCardViewHolder extends RecyclerView.ViewHolder {

    public TextView testName;
    public TextView timeView;
    public TextView expiresView;
    public View timeContainer;
    public TextView timeText1;
    public TextView marksText1;
    public TextView questionsText1;
    public TextView timeText2;
    public TextView marksText2;
    public TextView questionsText2;
    public FlowLayout tagsContainer;
    public View syllabusTooltip;
    public View syllabusInfo;
    public TextView syllabusTooltipText;
    /**
     * Set on every bind from whether the test has attempted details; while it is true,
     * formatTestWindow returns an empty string.
     */
    public boolean isAttempted;
    public View clockInView;
    public TextView saveButton;
    public View viewButton;
    public LinearLayout expiresInContainer;
    public SavedTestsStore savedTestStore;
    /**
     * Milliseconds per second; it turns the remaining time into whole seconds.
     */
    private static final int MILLI = 1000;
    /**
     * Captured once from the inflated layout, so each bind can undo the red or green colour a
     * previous test left on the recycled view.
     */
    private ColorStateList timeViewDefaultColors;
    /**
     * Holds at most one countdown, because startCountdown cancels any earlier timer before
     * replacing it.
     */
    private CountDownTimer countdownTimer;
    public String source;
    /**
     * Searched by findTestById during attempted binds. When it is null, the lookup returns null
     * and the expiry falls back to the test's own end date plus 15 days.
     */
    public MyTests myTests;

    public TestCardViewHolder(View itemView) {
        super(itemView);
        testName = itemView.findViewById(R.id.test_name);
        timeView = itemView.findViewById(R.id.card_live_test_time);
        // Read right after timeView is found, so it holds the layout's colours before any bind
        // changes them.
        timeViewDefaultColors = timeView.getTextColors();
        expiresView = itemView.findViewById(R.id.expires_on);
        timeContainer = itemView.findViewById(R.id.card_live_test_time_container);
        timeText1 = itemView.findViewById(R.id.test_time_text_1);
        marksText1 = itemView.findViewById(R.id.test_marks_text_1);
        questionsText1 = itemView.findViewById(R.id.test_questions_text_1);
        timeText2 = itemView.findViewById(R.id.test_time_text_2);
        marksText2 = itemView.findViewById(R.id.test_marks_text_2);
        questionsText2 = itemView.findViewById(R.id.test_questions_text_2);
        tagsContainer = itemView.findViewById(R.id.card_test_tags_container);
        syllabusTooltip = itemView.findViewById(R.id.card_my_test_syllabus_info_tooltip);
        syllabusInfo = itemView.findViewById(R.id.card_my_test_syllabus_info);
        syllabusTooltipText = itemView.findViewById(R.id.card_my_test_syllabus_info_tooltip_text);
        clockInView = itemView.findViewById(R.id.clock_in_test_card);
        saveButton = itemView.findViewById(R.id.test_save_button);
        viewButton = itemView.findViewById(R.id.view_test_button);
        expiresInContainer = itemView.findViewById(R.id.expires_in_time_container);
        savedTestStore = new SavedTestsStore(itemView.getContext());
    }


    /**
     * Searches the attempted tests in order and returns the first whose id matches. A null
     * container or an empty id returns null without scanning.
     */
    public final Test findTestById(MyTests myTests, String id) {
        if(myTests==null || TextUtils.isEmpty(id)){
            return null;
        }
        Test t;
        for (Test test: myTests.attemptedTestItems) {
             t=test;
            if (t.id.equals(id)) {
                return t;
            }
        }
        return null;
    }

    /**
     * Builds the live test's window text with US-locale dd MMM and HH:mm patterns. When the window
     * length equals the test duration, it uses the test's own start text plus the end time, e.g.
     * ...-14:30. Otherwise both ends get a date and a time, e.g. 05 Mar, 10:00 then the to
     * resource then 06 Mar, 18:00.
     */
    public final String formatTestWindow(Test test) {
        if(isAttempted) return "";

        String dateFormat = "dd MMM";
        String timeFormat = "HH:mm";

        SimpleDateFormat timeFormatter = new SimpleDateFormat(timeFormat, Locale.US);
        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat, Locale.US);

        Date startDate = test.getStartDate();
        Date endDate = test.getEndDate();
        String startDateText = dateFormatter.format(startDate);
        String startTimeText = timeFormatter.format(startDate);
        String endDateText = dateFormatter.format(endDate);
        String endTimeText = timeFormatter.format(endDate);

        String to = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.space_to_space);

        if (test.getTestWindowDuration() == test.getTestDuration()) {
            return test.getStartDateAndTimeText() + "-" + endTimeText;
        } else {
            return startDateText + ", " + startTimeText + to + endDateText + ", " + endTimeText;
        }
    }

    /**
     * Picks the largest unit with a whole count of at least one. Days use a resource suffix;
     * hours, minutes and seconds are spelled out with a plural s. For example, 7200000 ms gives 2
     * hours to go, 45000 ms gives 45 secs to go, and 500 ms gives 0 secs to go.
     */
    public final String formatTimeToGo(long timeInMillis) {
        String timeRemaining;
        // 86400000 ms per day, and integer division truncates, so 1.9 days shows as 1.
        long days = timeInMillis / TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS);

        if (days > 0) {
            timeRemaining = days + itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.space_days_to_go);
            return timeRemaining;
        }

        long hours = timeInMillis / TimeUnit.MILLISECONDS.convert(1, TimeUnit.HOURS);

        if (hours > 0) {
            timeRemaining = hours + " hour" + (hours == 1 ? "" : "s") + " to go";
            return timeRemaining;
        }

        long mins = timeInMillis / TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES);

        if (mins > 0) {
            timeRemaining = mins + " min" + (mins == 1 ? "" : "s") + " to go";
            return timeRemaining;
        } else {
            // The plural check here tests the whole seconds shown.
            timeRemaining = timeInMillis / MILLI + " sec" + (timeInMillis / MILLI == 1 ? "" : "s") + " to go";
            return timeRemaining;
        }
    }

    /**
     * Formats time spent as mm:ss, with an hh: prefix only from one hour up, then a slash and the
     * total as given. For example, 3725 s with a total of 60 gives 01:02:05/60, and 125 s gives
     * 02:05/60.
     */
    public final String formatDuration(long timeInSeconds, int totalDuration) {
        String duration = "";
        long seconds = timeInSeconds % 60;
        long minutes = timeInSeconds / 60;
        long mins = minutes % 60;
        long hours = minutes / 60;

        if (hours > 0) {
            duration += twoDigits(hours) + ":";
        }

        duration += twoDigits(mins) + ":" + twoDigits(seconds);
        duration += "/" + totalDuration;

        return duration;
    }

    /**
     * Pads a single digit with a leading zero; values of 10 or more, such as 123, come back
     * unchanged.
     */
    public final String twoDigits(long d) {
        return d < 10 ? "0" + d : d + "";
    }

    /**
     * Inflates one tag view per exam with a non-empty name and appends it to the flow layout with
     * a 3 dp margin on every side. The view has to be added before its params are read: inflating
     * with a null root leaves it without params, and addView supplies the container's own, so
     * reading them earlier would give null.
     */
    public final void addExamTags(TestSpecificExam[] exams) {
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        int spacingDp = 3;
        int spacingPx = Common.dpToPx(itemView.getContext(), spacingDp);
        for (TestSpecificExam exam : exams) {
            if (!TextUtils.isEmpty(exam.name)) {
                View tagView = inflater.inflate(R.layout.test_card_tag, null);
                ((TextView) tagView).setText(exam.name);
                tagsContainer.addView(tagView);
                FlowLayout.FlowLayoutParams params = (FlowLayout.FlowLayoutParams) tagView.getLayoutParams();
                params.width = FlowLayout.LayoutParams.WRAP_CONTENT;
                params.setMargins(spacingPx, spacingPx, spacingPx, spacingPx);
                tagView.setLayoutParams(params);
            }
        }
    }

    /**
     * Resets the recycled row completely for the given test. currentDate drives every live,
     * availability and subscription decision, while the attempted expiry count uses the device
     * clock.
     */
    public void bind(final Test test, View.OnClickListener testClickListener, Date currentDate) {
        itemView.setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.test_card_content).setVisibility(View.VISIBLE);
        testName.setText(test.title);
        // Restores the original colour, because later branches may paint the text red or green.
        timeView.setTextColor(timeViewDefaultColors);
        // Stops any countdown left from the previous test on this recycled row before new text is
        // written.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        isAttempted = test.getAttemptedTestDetails() != null;

        // The saved flag is re-read from the store on each bind and overrides whatever the model
        // carried.
        test.isSaved = SavedTestsStore.isTestSaved(test.id);
        if (test.isSaved) {
            saveButton.setText(com.dornerio.tbapp.resource_module.R.string.saved);
        } else {
            saveButton.setText(com.dornerio.tbapp.resource_module.R.string.save);
        }

        /* Bind event for saving test */
        final TaggedHandler<Boolean, Test> handler = new TaggedHandler<Boolean, Test>(test.id, test) {
            @Override
            public void handle(Boolean isLiked) {
                // When the handler receives the result, it writes the saved flag back into the
                // test and relabels the button to match.
                if (isLiked) {
                    test.isSaved = true;
                    saveButton.setText(com.dornerio.tbapp.resource_module.R.string.saved);
                } else {
                    test.isSaved = false;
                    saveButton.setText(com.dornerio.tbapp.resource_module.R.string.save);
                }
            }
        };

        TextView startBtn = itemView.findViewById(R.id.test_card_start);
        TextView renewButton = itemView.findViewById(R.id.test_card_renew);
        // Starts enabled; the branches below clear it for time over, not yet started, not yet
        // available and expired subscription.
        boolean startBtnEnabled = true;

        String time;
        String marks;
        String questions;
        // Clears tags from the previous bind so they don't pile up on a recycled row.
        tagsContainer.removeAllViews();

        if (isAttempted) {
            // Looked up first so the expiry below can prefer the copy of this test held in
            // myTests.
            Test t = findTestById(myTests,test.id);
            MyTests.TestDetails details = test.getAttemptedTestDetails();

            // Returning here skips the rest of bind, so text views keep whatever an earlier bind
            // set.
            if (details == null) {
                Common.logErrorMessage("No details for attempted tests");
                return;
            }

            // Time, marks and attempted questions are shown against totals; for example, 42 marks
            // out of 100 reads 42/100.
            long timeInSeconds = details.time;
            int totalDuration = test.pattern.time;
            time = formatDuration(timeInSeconds, totalDuration);
            marks = details.marks + "/" + test.getTotalMarks();
            questions = details.attempted + "/" + test.getTotalQuestions();

            itemView.findViewById(R.id.attempted_test_bottom).setVisibility(View.VISIBLE);

            // Opening the analysis goes through the event bus, carrying the test and the exam
            // resolved from preferences.
            viewButton.setOnClickListener((v) -> {
                EventBus.getDefault().post(new EventOpenTestAnalysis(test, AppPreferences.getResolvedSelectedExam()));
            });

            // Only saving needs a connection: an unsaved test while offline shows the network
            // error. Unsaving, or saving while online, posts the handler, and a save first
            // switches the label to the saving text with an ellipsis.
            saveButton.setOnClickListener((v) -> {
                if (!test.isSaved && !NetworkUtils.isOnline(itemView.getContext())) {
                    Common.showErrorMessage(itemView.getContext(), itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.network_not_found));
                    return;
                }

                if (!test.isSaved) {
                    String saving_text = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.saving) + "...";
                    saveButton.setText(saving_text);
                }
                EventBus.getDefault().post(handler);
            });

            startBtn.setVisibility(View.GONE);
            renewButton.setVisibility(View.GONE);

            // Shows the attempted-on resource text followed by the test's attempted date.
            String attemptedText = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.attempted_on) + test.getAttemptedOnDate();
            timeView.setText(attemptedText);

            timeContainer.setSelected(false);
            // The expiry uses the availability end of the matching myTests entry. Without a match,
            // it uses this test's end date plus 15 days.
            Calendar calendar = new GregorianCalendar();
            if (t != null) {
                calendar.setTime(Common.parseIsoDate(t.availTill));
            }else{
                calendar.setTime(Common.parseIsoDate(test.availTill));
                calendar.add(Calendar.DATE, 15);
            }

            // Whole days between expiry and now, truncated. Math.abs makes an expiry 3.5 days
            // ahead or 3.5 days behind both read 3.
            long days = Math.abs(calendar.getTime().getTime() - new Date().getTime())
                    / (1000 * 60 * 60 * 24);
            String expiresText = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.expires_in) + days + itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.space_days);
            expiresView.setText(expiresText);
            expiresInContainer.setVisibility(View.VISIBLE);

            // A paid test under an expired global pass swaps the attempted actions for a renew
            // button, and its click only shows a toast.
            if (!test.isFree &&  AppPreferences.isGlobalPassExpired()) {
                startBtn.setVisibility(View.GONE);
                renewButton.setVisibility(View.VISIBLE);
                renewButton.setText(itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.renew));
                renewButton.setEnabled(true);
                renewButton.setOnClickListener(v -> Common.showShortToast(v.getContext(), "Renew is Clicked"));
                itemView.findViewById(R.id.attempted_test_bottom).setVisibility(View.GONE);
            }

        } else {
            // Unattempted rows show the pattern time, which is empty when there is no pattern, and
            // the plain totals.
            time = test.pattern != null ? test.pattern.time + "" : "";
            marks = test.getTotalMarks() + "";
            questions = test.getTotalQuestions() + "";
            itemView.findViewById(R.id.attempted_test_bottom).setVisibility(View.GONE);
            expiresInContainer.setVisibility(View.GONE);

            startBtn.setVisibility(View.VISIBLE);
            String startBtnText = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.start_now);

            // Live tests: time over disables the button with the time-over text. Once the test can
            // start, the start-now text stays enabled. Before the start, the button shows the time
            // left and is disabled.
            if (test.isLiveTest()) {
                if (test.isTimeOver(currentDate)) {
                    startBtnText = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.time_over);
                    startBtnEnabled = false;
                } else if (test.canStart(currentDate)) {
                    startBtnEnabled = true;
                } else {
                    // Measured from currentDate rather than the device clock, so the countdown
                    // begins at the same instant as the rest of this bind.
                    long timeToGo = test.getStartDate().getTime() - currentDate.getTime();
                    startBtnText = formatTimeToGo(timeToGo);

                    // A live countdown starts only when the text contains the minute resource
                    // string or " sec"; otherwise the static text stays until the next bind.
                    if (startBtnText.contains(itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.min_lowercase)) || startBtnText.contains(" sec")) {
                        startCountdown(startBtn, timeToGo, testClickListener);
                    }

                    startBtnEnabled = false;
                }

                // Selected state on the time container marks live rows; the other branches clear
                // it.
                timeContainer.setSelected(true);
                timeView.setText(formatTestWindow(test));
            } else {
                // The listener is attached only when the test can start, but the enabled flag
                // applied later decides whether the button responds.
                if (test.canStart(currentDate)) {
                    startBtn.setOnClickListener(testClickListener);
                }

                timeContainer.setSelected(false);
                String timeViewText;
                // Default light colour, replaced by green for coming soon or red for subscription
                // warnings.
                int timeViewColor = com.dornerio.tbapp.resource_module.R.color.text_color_light_page_light_color_;

                if (!test.isAvailable(currentDate)) {
                    startBtnText = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.avail_from_coloon).replace("{date}", test.getAvailFromDateDDMMM());
                    startBtnEnabled = false;
                }

                // Resumable replaces the button text, including the avail-from text, but leaves
                // the enabled flag as it was.
                if (test.resumable || test.type.equals("resumable")) {
                    startBtnText = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.resume);
                }

                timeViewText = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.expires_on_colon).replace("{date}", test.getAvailTillDate());
                timeView.setText(timeViewText);
                clockInView.setVisibility(View.VISIBLE);
                // With a subscription expiry, the clock icon is hidden. The text then depends
                // first on availability and then on whether the test is subscribed.
                if (test.subscriptionExpiry != null) {

                    clockInView.setVisibility(View.GONE);
                    if (!test.isAvailable(currentDate)) {
                        timeViewText = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.coming_soon);
                        timeViewColor = com.dornerio.tbapp.libs.R.color.green;
                    } else if (test.isSubscribed) {
                        // Subscribers are warned only when the subscription ends before the test's
                        // availability does. Days are truncated, so 60 hours ahead gives 2.
                        if (test.subscriptionExpiry.getTime() < test.getAvailTillDateObject().getTime()) {
                            Date subExp = test.subscriptionExpiry;
                            timeViewText = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.subscription_expires_in) + (int) (((subExp.getTime() - currentDate.getTime()) / 3600000) / 24) + itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.space_days);
                            timeViewColor = com.dornerio.tbapp.resource_module.R.color.test_red;
                        }
                    } else {
                        // Not subscribed: shows the days since expiry and disables the button with
                        // the renew-subscription text.
                        Date subExp = test.subscriptionExpiry;
                        timeViewText = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.subscription_expired) + (int) (((currentDate.getTime() - subExp.getTime()) / 3600000) / 24) + itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.space_days_ago);
                        timeViewColor = com.dornerio.tbapp.resource_module.R.color.test_red;
                        startBtnText = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.renew_subscription);
                        startBtnEnabled = false;
                    }
                }
                timeView.setText(timeViewText);
                timeView.setTextColor(ResourcesCompat.getColor(timeView.getResources(), timeViewColor, null));
            }

            // A paid test under an expired global pass shows the renew button with the test click
            // listener. Otherwise the text and enabled state computed above are applied to the
            // start button.
            if (!test.isFree && AppPreferences.isGlobalPassExpired()) {
                startBtn.setVisibility(View.GONE);
                renewButton.setVisibility(View.VISIBLE);
                renewButton.setText(itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.renew));
                renewButton.setEnabled(true);
                renewButton.setOnClickListener(testClickListener);
            } else {
                startBtn.setVisibility(View.VISIBLE);
                renewButton.setVisibility(View.GONE);
                startBtn.setEnabled(startBtnEnabled);
                startBtn.setText(startBtnText);
                if (startBtnEnabled) {
                    startBtn.setOnClickListener(testClickListener);
                }
            }

            // checking if the test is in draft stage and to be displayed coming soon even if available
            if (test.isAvailable(currentDate)) {
                // The renew case still takes priority for drafts. Otherwise the start button is
                // forced into a disabled coming-soon state, overriding any text set above.
                if (test.stage != null && test.stage.equalsIgnoreCase("draft")) {
                    if (!test.isFree && AppPreferences.isGlobalPassExpired()) {
                        startBtn.setVisibility(View.GONE);
                        renewButton.setVisibility(View.VISIBLE);
                        renewButton.setText(itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.renew));
                        renewButton.setEnabled(true);
                        renewButton.setOnClickListener(testClickListener);
                    } else {
                        startBtn.setText(itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.coming_soon));
                        startBtn.setVisibility(View.VISIBLE);
                        renewButton.setVisibility(View.GONE);
                        startBtn.setEnabled(false);
                    }
                }
            }
        }

        // The tooltip starts hidden on every bind. With no description, the info icon is INVISIBLE
        // rather than GONE, so it keeps its space in the layout.
        syllabusTooltip.setVisibility(View.GONE);
        if (TextUtils.isEmpty(test.description)) {
            syllabusInfo.setVisibility(View.INVISIBLE);
        } else {
            syllabusTooltipText.setText(test.description);
            syllabusInfo.setVisibility(View.VISIBLE);
            // Each tap shows the tooltip and posts another hide 5000 ms later.
            syllabusInfo.setOnClickListener((v) -> {
                        syllabusTooltip.setVisibility(View.VISIBLE);
                        syllabusTooltip.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                syllabusTooltip.setVisibility(View.GONE);
                            }
                        }, 5000);
                    }
            );
        }

        // A null or empty exam array leaves the cleared tag container empty.
        if (test.specificExams != null && test.specificExams.length > 0) {
            addExamTags(test.specificExams);
        }

        // Only the first set of time, marks and questions views is filled here.
        timeText1.setText(time);
        marksText1.setText(marks);
        questionsText1.setText(questions);
    }

    /**
     * source is stored before bind runs, so it is already set during the bind.
     */
    public void bindWithSource(final Test test, View.OnClickListener testClickListener, Date currentDate, String source) {
        this.source = source;
        bind(test, testClickListener, currentDate);
    }

    /**
     * The timer is kept so that the next bind of this holder cancels it.
     */
    public final void startCountdown(TextView startBtn, long timeToGo, View.OnClickListener testClickListener) {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Ticks every 1000 ms for timeToGo ms; each tick and the finish post their updates to the
        // button.
        countdownTimer = new CardCountdownTimer(this, timeToGo, 1000, startBtn, testClickListener);
        countdownTimer.start();
    }

    /**
     * Static bridge that CountdownTickRunnable uses to reach this holder's formatter.
     */
    public static String formatCountdownText(TestCardViewHolder holder, long millis) {
        return holder.formatTimeToGo(millis);
    }

    /**
     * The next bind replaces whatever is set here, because it recomputes the flag from the test.
     */
    public void setAttempted(boolean flag) {
        this.isAttempted = flag;
    }

    /**
     * Hides the whole row; the next bind makes it visible again.
     */
    public void hide() {
        itemView.setVisibility(View.GONE);
    }
}
