/*
 * Builds the practice analysis screen as a list of cards computed from per-section practice stats
 * and a map of chapters. setData resets every card, stores the new data, and calls updateViews.
 * updateViews either shows a loading, error, or no-network state, or adds the progress, accuracy,
 * speed, chapter, question, time, and subject cards in that order. Each card has a loaded flag so
 * it is added at most once until resetSections clears the flags and empties the adapter. The
 * chapter breakdown opens ChaptersListActivity by writing to its static chapters field before
 * starting it.
 */
package com.dornerio.tbapp.android.practise;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.ScreenViewEvent;
import app.errors.NetworkUtils;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.android.ui.activities.practice.PractiseTabsFragment;
import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.misc.Chapter;
import com.dornerio.tbapp.models.misc.PracticeSection;
import com.dornerio.tbapp.models.misc.PracticeStat;
import com.dornerio.tbapp.resource_module.R;

import analysis.BreakdownItem;
import analysis.PracticeAnalysisAdapter;
import analysis.ProgressItem;
import analysis.SectionCompareItem;
import analysis.SpeedItem;

import java.util.ArrayList;
import java.util.HashMap;

public class PracticeAnalysisFragment extends BaseFragment {

    /**
     * Created in onCreateView; it is null until then, so updateViews does nothing before the view
     * exists.
     */
    public PracticeAnalysisAdapter adapter;
    public ArrayList<PracticeSection> practiceSections;
    /**
     * Only its values are read, to sort chapters into completed, ongoing, and remaining groups.
     */
    public HashMap<String, Chapter> chapterMap;

    public PractiseTabsFragment.LoadingController callback; // Supplies retry counts and reloads data on retry

    public ProgressBar progressBar;
    public View noVideosContainer;
    public View emptyErrorContainer;
    public View noNetworkContainer;

    /**
     * One flag per card; each add method sets its flag before building the card, so repeated
     * updateViews calls cannot add the same card twice.
     */
    public boolean subjectLoaded;
    public boolean accuracyLoaded;
    public boolean questionsLoaded;
    public boolean speedLoaded;
    public boolean progressLoaded;
    public boolean chaptersLoaded;
    public boolean timeLoaded;

    public PracticeAnalysisFragment() {
        // Required empty public constructor
    }

    public void setCallback(PractiseTabsFragment.LoadingController callback) {
        this.callback = callback;
    }

    /**
     * These three helpers differ only in the title they pass; the view argument is not used.
     */
    private void openCompletedChapters(ArrayList<Chapter> chapters, View view) {
        openChapterList(chapters, getString(R.string.completed_chapters));
    }

    private void openUnseenChapters(ArrayList<Chapter> chapters, View view) {
        openChapterList(chapters,getString(R.string.practice_unseen_chapter));
    }

    private void openOngoingChapters(ArrayList<Chapter> chapters, View view) {
        openChapterList(chapters, getString(R.string.ongoing_chapter));
    }


    /**
     * Partly correct answers count as half and are truncated: with correct 6, partial 3, and 10
     * attempted, (6 + 1) * 100 / 10 = 70. When nothing has been attempted the result is 0.
     */
    public final void addAccuracyCard() {
        if (accuracyLoaded) return;
        accuracyLoaded = true;
        // The bar's drawable from the theme (ProgressItem takes a drawable id), so the activity must be attached when this runs.
        int color = ThemeAttributeUtils.resolveThemeResourceId(getActivity(), R.attr.progress_bar_line_green);
        int correct = 0;
        int partial = 0;
        int total = 0;
        ProgressItem progressItem = new ProgressItem(PracticeAnalysisAdapter.AnalysisSection.PROGRESS,
                PracticeAnalysisAdapter.ItemViewType.PROGRESS, 2);

        for (int i = 0; i < practiceSections.size(); i++) {
            final PracticeSection section = practiceSections.get(i);

            correct += section.getCorrectQuestionsCount();
            partial += section.getPartialCorrectQuestionsCount();
            total += section.getAttemptedQuestionsCount();
        }

        int percentage = 0;
        if(total != 0){
            percentage = (correct + (int)(partial * 0.5)) * 100 / total;
        }

        progressItem.setValues(getString(R.string.accuracy), percentage, color);
        adapter.addItem(progressItem);
    }

    /**
     * Splits the chapters into completed, ongoing, and everything else. The entry named notStarted
     * carries the ongoing label and ongoing count, and the entry named ongoing carries the
     * not-started label and the remaining count. Each entry's click opens the chapters it counted.
     */
    public final void addChaptersBreakdown() {

        if (chaptersLoaded) return;
        chaptersLoaded = true;
        BreakdownItem breakdownItem = new BreakdownItem(PracticeAnalysisAdapter.AnalysisSection.CHAPTERS_BREAKDOWN,
                PracticeAnalysisAdapter.ItemViewType.BREAKDOWN, 1);

        ArrayList<Chapter> chaptersCompleted = new ArrayList<>();
        ArrayList<Chapter> chaptersOngoing = new ArrayList<>();
        ArrayList<Chapter> chaptersUnseen = new ArrayList<>();

        BreakdownItem.BreakdownEntry completed = new BreakdownItem.BreakdownEntry(getString(R.string.practice_completed), R.color.dark_blue);
        BreakdownItem.BreakdownEntry notStarted = new BreakdownItem.BreakdownEntry(getString(R.string.practice_ongoing), R.color.light_blue);
        BreakdownItem.BreakdownEntry ongoing = new BreakdownItem.BreakdownEntry(getString(R.string.practice_not_started), R.color.test_grey);

        for (Chapter chapter : chapterMap.values()) {
            if (chapter.isCompleted()) {
                completed.value++;
                chaptersCompleted.add(chapter);
            } else if (chapter.isOngoing()) {
                notStarted.value++;
                chaptersOngoing.add(chapter);
            } else {
                ongoing.value++;
                chaptersUnseen.add(chapter);
            }
        }

        completed.countText = "" + (int) completed.value;
        notStarted.countText = "" + (int) notStarted.value;
        ongoing.countText = "" + (int) ongoing.value;

        completed.setClickListener((v) -> openCompletedChapters(chaptersCompleted, v));
        ongoing.setClickListener((v) -> openUnseenChapters(chaptersUnseen, v));
        notStarted.setClickListener((v) -> openOngoingChapters(chaptersOngoing, v));

        // The total is the sum of the three counts, so it equals the number of chapters in the
        // map.
        String totalChaptersCount = "" + (int) (completed.value + notStarted.value + ongoing.value);

        breakdownItem.setData(new BreakdownItem.BreakdownEntry[]{
                completed, notStarted, ongoing
        }, totalChaptersCount, getString(R.string.practice_chapter));

        adapter.addItem(breakdownItem);
    }

    /**
     * Empty groups do nothing when tapped. The list is handed over through the activity's static
     * field, not the intent, and the title doubles as the key the activity uses for its analytics
     * category.
     */
    public final void openChapterList(ArrayList<Chapter> chapters, String practice_completed) {
        if (chapters.size() == 0) return;

        AnalyticsEvent analyticsEvent = new AnalyticsEvent("Practice", "Analysis Tab", "Chapter Opened ", "");
        Analytics.trackEvent(analyticsEvent, getContext());

        Intent intent = new Intent(getActivity(), ChaptersListActivity.class);
        intent.putExtra("title", practice_completed);
        ChaptersListActivity.chapters = chapters;
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Compares attempted questions with each section's qcount: 45 attempted out of 60 gives 45 *
     * 100 / 60 = 75. A zero total gives 0.
     */
    public final void addProgressCard() {

        if (progressLoaded) return;
        progressLoaded = true;

        int color = ThemeAttributeUtils.resolveThemeResourceId(getActivity(), R.attr.progress_bar_line_blue);
        int solved = 0;
        int total = 0;
        ProgressItem progressItem = new ProgressItem(PracticeAnalysisAdapter.AnalysisSection.PROGRESS,
                PracticeAnalysisAdapter.ItemViewType.PROGRESS, 1);

        for (int i = 0; i < practiceSections.size(); i++) {
            final PracticeSection section = practiceSections.get(i);

            total += section.qcount;
            solved += section.getAttemptedQuestionsCount();
        }

        int percentage = 0;
        if(total != 0){
            percentage = solved * 100 / total;
        }

        progressItem.setValues(getString(R.string.practice_progress), percentage, color);
        adapter.addItem(progressItem);
    }

    /**
     * Gives attempted questions per hour, assuming getTotalTime reports seconds. For example, 30
     * attempted in 1800 seconds is 0.5 hours, which gives 60. A zero total time leaves the speed
     * at 0, and the inner zero check stops a division by zero.
     */
    public final void addSpeedCard() {
        if (speedLoaded) return;
        speedLoaded = true;
        SpeedItem speedItem = new SpeedItem(PracticeAnalysisAdapter.AnalysisSection.PROGRESS,
                PracticeAnalysisAdapter.ItemViewType.SPEED, 3);

        int count = 0, speed = 0;
        long time = 0;
        for (int i = 0; i < practiceSections.size(); i++) {
            final PracticeSection section = practiceSections.get(i);
            count += section.getAttemptedQuestionsCount();
            time += section.getTotalTime();
        }

        float hrs = time / 3600f;
        if (time != 0) {
            speed = (int) (count / (hrs == 0 ? 1 : hrs));
        }

        speedItem.setSpeed(speed);
        adapter.addItem(speedItem);
    }

    /**
     * The partial entry is left out of the chart when its count is 0. The total shown still sums
     * all four counts.
     */
    public final void addQuestionsBreakdown() {

        if (questionsLoaded) return;
        questionsLoaded = true;

        BreakdownItem breakdownItem = new BreakdownItem(PracticeAnalysisAdapter.AnalysisSection.QUESTIONS_BREAKDOWN,
                PracticeAnalysisAdapter.ItemViewType.BREAKDOWN, 1);

        BreakdownItem.BreakdownEntry correct = new BreakdownItem.BreakdownEntry(getString(R.string.correct), R.color.test_green);
        BreakdownItem.BreakdownEntry partial = new BreakdownItem.BreakdownEntry(getString(R.string.practice_partial), R.color.yellow);
        BreakdownItem.BreakdownEntry incorrect = new BreakdownItem.BreakdownEntry(getString(R.string.incorrect), R.color.test_red);
        BreakdownItem.BreakdownEntry skipped = new BreakdownItem.BreakdownEntry(getString(R.string.skipped), R.color.test_grey);


        for (int i = 0; i < practiceSections.size(); i++) {
            final PracticeSection section = practiceSections.get(i);

            correct.value += section.getCorrectQuestionsCount();
            partial.value += section.getPartialCorrectQuestionsCount();
            incorrect.value += section.getIncorrectQuestionsCount();
            skipped.value += section.getSkippedQuestionsCount();
        }

        correct.countText = "" + (int) correct.value;
        partial.countText = "" + (int) partial.value;
        incorrect.countText = "" + (int) incorrect.value;
        skipped.countText = "" + (int) skipped.value;

        String totalQuestionsCount = "" + (int) (correct.value + partial.value + incorrect.value + skipped.value);

        if ((int)partial.value == 0) {
            breakdownItem.setData(new BreakdownItem.BreakdownEntry[]{
                    correct, incorrect, skipped
            }, totalQuestionsCount, getString(R.string.practice_seen));
        } else {
            breakdownItem.setData(new BreakdownItem.BreakdownEntry[]{
                    correct, partial, incorrect, skipped
            }, totalQuestionsCount, getString(R.string.practice_seen));
        }


        adapter.addItem(breakdownItem);
    }

    /**
     * Treats the argument as seconds and pads each part to two digits: 3725 gives 5 seconds, then
     * 62 minutes, split into 1 hour and 2 minutes, so "01:02:05". Hours are not capped, so 100
     * hours prints three digits.
     */
    public String formatTime(int time) {

        if (time == 0) {
            return "00:00:00";
        }

        int seconds = time % 60;
        String sSeconds = (seconds < 10) ? "0" + seconds : seconds + "";

        time = time / 60;

        int hours = time / 60;
        int minutes = time % 60;

        String sMinutes = (minutes < 10) ? "0" + minutes + ":" + sSeconds : minutes + ":" + sSeconds;
        return (hours < 10) ? "0" + hours + ":" + sMinutes : hours + ":" + sMinutes;
    }

    public final void  addTimeBreakdown() {

        if (timeLoaded) return;
        timeLoaded = true;

        BreakdownItem breakdownItem = new BreakdownItem(PracticeAnalysisAdapter.AnalysisSection.TIME_BREAKDOWN,
                PracticeAnalysisAdapter.ItemViewType.BREAKDOWN, 1);

        BreakdownItem.BreakdownEntry correct = new BreakdownItem.BreakdownEntry(getString(R.string.correct), R.color.test_green);
        BreakdownItem.BreakdownEntry partial = new BreakdownItem.BreakdownEntry(getString(R.string.practice_partial), R.color.yellow);
        BreakdownItem.BreakdownEntry incorrect = new BreakdownItem.BreakdownEntry(getString(R.string.incorrect), R.color.test_red);
        BreakdownItem.BreakdownEntry skipped = new BreakdownItem.BreakdownEntry(getString(R.string.skipped), R.color.test_grey);

        for (int i = 0; i < practiceSections.size(); i++) {
            final PracticeSection section = practiceSections.get(i);

            correct.value += section.getCorrectQuestionsTime();
            partial.value += section.getPartialCorrectQuestionsTime();
            incorrect.value += section.getIncorrectQuestionsTime();
            skipped.value += section.getSkippedQuestionsTime();
        }

        // Summed before the per-entry values are cut to whole seconds, so the displayed total can
        // exceed the sum of the displayed parts by fractions.
        double totalTime = correct.value + partial.value + incorrect.value + skipped.value;

        correct.countText = formatTime((int) correct.value);
        partial.countText  = formatTime((int)partial.value);
        incorrect.countText  = formatTime((int)incorrect.value);
        skipped.countText  = formatTime((int)skipped.value);


        // As in the question breakdown, the partial slice is dropped when its time truncates to 0.
        if ((int)partial.value == 0) {
            breakdownItem.setData(new BreakdownItem.BreakdownEntry[]{
                    correct, incorrect, skipped
            }, formatTime((int) totalTime), getString(R.string.time));
        } else {
            breakdownItem.setData(new BreakdownItem.BreakdownEntry[]{
                    correct, partial, incorrect, skipped
            }, formatTime((int) totalTime), getString(R.string.time));
        }

        adapter.addItem(breakdownItem);
    }

    /**
     * Collects count and time for each answer outcome across all sections into one PracticeStat.
     * That total is passed to the card alongside the per-section list.
     */
    public final void addSubjectBreakdown() {

        if (subjectLoaded) return;
        subjectLoaded = true;

        SectionCompareItem compareItem = new SectionCompareItem(PracticeAnalysisAdapter.AnalysisSection.SUBJECT_BREAKDOWN,
                PracticeAnalysisAdapter.ItemViewType.SUBJECT_BREAKDOWN, 1);

        PracticeStat stat = new PracticeStat();
        for (PracticeSection section : practiceSections) {
            stat.correct.count += section.getCorrectQuestionsCount();
            stat.correct.time += section.getCorrectQuestionsTime();

            stat.partial.count += section.getPartialCorrectQuestionsCount();
            stat.partial.time += section.getPartialCorrectQuestionsTime();

            stat.incorrect.count += section.getIncorrectQuestionsCount();
            stat.incorrect.time += section.getIncorrectQuestionsTime();

            stat.skipped.count += section.getSkippedQuestionsCount();
            stat.skipped.time += section.getSkippedQuestionsTime();
        }

        compareItem.setData(practiceSections, stat);
        adapter.addItem(compareItem);
        // updateViews also notifies after this card, so this call is repeated when the card is
        // added from there.
        adapter.notifyDataSetChanged();
    }

    /**
     * Clearing the adapter and the flags together keeps them consistent; if the flags stayed true
     * after a clear, the cards would never be re-added.
     */
    public final void resetSections() {
        if (adapter != null) adapter.clear();
        subjectLoaded = false;
        accuracyLoaded = false;
        questionsLoaded = false;
        speedLoaded = false;
        progressLoaded = false;
        chaptersLoaded = false;
        timeLoaded = false;
    }

    public void setData(ArrayList<PracticeSection> practiceSections, HashMap<String, Chapter> chapterMap) {
        resetSections();
        this.practiceSections = practiceSections;
        this.chapterMap = chapterMap;
        updateViews();
    }

    /**
     * Missing data means loading has not finished or has failed. Once either retry count reaches
     * 1, an error view is shown (general error if online, no-network if offline); before that, the
     * spinner is shown. That branch reads callback, so setCallback must have been called first.
     */
    public void updateViews() {
        if (adapter == null) return;

        if (chapterMap == null || practiceSections == null) {
            //If data is not loaded
            if (callback.getListRetryCount() >= 1 || callback.getAnalysisRetryCount() >= 1) {
                if (NetworkUtils.isOnline(getActivity())) {
                    noNetworkContainer.setVisibility(View.GONE);
                    emptyErrorContainer.setVisibility(View.VISIBLE);
                } else {
                    emptyErrorContainer.setVisibility(View.GONE);
                    noNetworkContainer.setVisibility(View.VISIBLE);
                }
                progressBar.setVisibility(View.GONE);
            } else {
                emptyErrorContainer.setVisibility(View.GONE);
                noNetworkContainer.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }
            return;
        } else {
            noVideosContainer.setVisibility(View.GONE);
            emptyErrorContainer.setVisibility(View.GONE);
            noNetworkContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }

        // With data present, the cards are added in this order, and the adapter is notified once
        // at the end.
        addProgressCard();
        addAccuracyCard();
        addSpeedCard();
        addChaptersBreakdown();
        addQuestionsBreakdown();
        addTimeBreakdown();
        addSubjectBreakdown();
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's own root layout parameters are not applied
        // from a container.
        View view = inflater.inflate(R.layout.fragment_practice_analysis, null);
        RecyclerView recyclerView = view.findViewById(R.id.practice_analysis_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Each new view gets a new, empty adapter, so the flags are reset right after. Without
        // that reset, data loaded before a view rebuild would produce no cards.
        recyclerView.setAdapter(adapter = new PracticeAnalysisAdapter(getContext()));
        resetSections();

        progressBar = view.findViewById(R.id.progress_bar);
        noVideosContainer = view.findViewById(R.id.include_no_videos);
        emptyErrorContainer = view.findViewById(R.id.empty_state_error_container);
        emptyErrorContainer.setVisibility(View.GONE);
        noNetworkContainer = view.findViewById(R.id.empty_state_no_network_container);
        noNetworkContainer.setVisibility(View.GONE);
        noVideosContainer.setVisibility(View.GONE);

        // Retry asks the callback to reload everything and switches to the spinner. The cards come
        // back when setData is called again.
        View.OnClickListener errorClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.refreshAll();
                progressBar.setVisibility(View.VISIBLE);
                emptyErrorContainer.setVisibility(View.GONE);
                noNetworkContainer.setVisibility(View.GONE);
            }
        };
        emptyErrorContainer.findViewById(R.id.retry).setOnClickListener(errorClickListener);
        noNetworkContainer.findViewById(R.id.retry).setOnClickListener(errorClickListener);

        // Only chapterMap is checked here. If data was set before the view existed it is shown
        // now; otherwise the "no analysis available" message is shown until setData arrives.
        if (chapterMap != null) {
            updateViews();
        } else {
            emptyErrorContainer.setVisibility(View.GONE);
            noNetworkContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            noVideosContainer.setVisibility(View.VISIBLE);
            ((TextView)view.findViewById(R.id.no_video_message)).setText(R.string.no_practice_analysis_available);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        ScreenViewEvent screenViewEvent = new ScreenViewEvent("", "Practice-Analysis", false);
        Analytics.trackScreen(screenViewEvent, getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
