/*
 * Runs the side drawer of a practice session. It holds a question list and two panels: one filters
 * the questions by answer result or bookmark, the other shows counts of answer results as progress
 * bars. onCreateView looks up every view and sends all clicks to onClick, which uses the panels'
 * visibility as its only state: a first tap on the filter button opens the panel, a second applies
 * the selected toggles to the QuestionFilter and the list adapter, and cancel undoes toggles made
 * since the panel opened. Question data lives in the QuestionAdapter, and both panels recount from
 * its names list and questionsByName map. Most public methods touch views or the adapter, so they
 * need onCreateView to have run first.
 */
package com.dornerio.tbapp.android.practise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.AnalyticsEvent;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.base.utils.AnimUtils;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.resource_module.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PracticeQuestionsNavigationDrawerFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Callbacks to the host as the filter panel closes; onFiltersApplied receives the number of
     * toggles counted by the last applyFilters.
     */
    public interface FilterListener {
        void onFiltersApplied(int count);

        void onFiltersCancelled();

        void onFiltersReset();
    }

    public RecyclerView navigationList;
    public QuestionAdapter navigationAdapter;
    public ProgressBar attemptedProgress, correctProgress, partialCorrectProgress, incorrectProgress, skippedProgress;
    public TextView bookmarkedCountText, correctCountText, partialCorrectCountText, incorrectCountText, skippedCountText;
    public TextView attemptedProgressText, correctProgressText, partialCorrectProgressText, incorrectProgressText, skippedProgressText;
    public View drawerOptionsContainer, filterButtonLayout, analysisContainer, filterContainer;
    public View bookmarkedFilter, correctFilter, partialCorrectFilter, incorrectFilter, skippedFilter;
    /**
     * Gets the same keyword string as the adapter's filter in applyFilters, so it must be set
     * through setQuestionFilter before any filter is applied or reset.
     */
    public QuestionFilter questionFilter;
    /**
     * onClick checks this for null before each use, but resetFilters calls it directly, so it must
     * be set before a reset or an apply that clears every filter.
     */
    public FilterListener listener;
    public View resetFilterView;
    /**
     * For each filter toggle tapped since the panel last opened, this holds its selection state
     * from before the first tap, so cancel can put it back.
     */
    public HashMap<View, Boolean> savedFilterStates = new HashMap<>();
    public TextView analysisButton;
    public TextView filterButton;
    public TextView cancelButton;
    public TextView filterBadge;
    /**
     * Number of toggles selected when applyFilters last ran; it is a field, so it outlives a
     * rebuilt view and updateFilterBadge shows it again in onCreateView.
     */
    public int selectedFilterCount;
    /**
     * onCreateView reads this to set up a newly built adapter, so a value set earlier still takes
     * effect.
     */
    public boolean showQuestions = true;
    /**
     * Set when hideDrawerOptions runs before the view exists; onCreateView checks it once the
     * container has been found.
     */
    public boolean optionsHidePending = false;

    /**
     * Builds one keyword string from the selected toggles through QuestionFilter.joinKeywords,
     * always in the order unattempted, correct, partial, incorrect, bookmarked, and counts them.
     * For example, with correct and bookmarked selected there are two joins and
     * selectedFilterCount ends at 2. With nothing selected the string stays empty, the count is 0
     * and the final event is logged as a reset.
     */
    public final void applyFilters() {
        String keywords = "";
        String message = "";
        selectedFilterCount = 0;
        if (skippedFilter.isSelected()) {
            keywords = QuestionFilter.joinKeywords("unattempted", keywords);
            message += getString(R.string.unattempted);
            selectedFilterCount++;

        }
        if (correctFilter.isSelected()) {
            keywords = QuestionFilter.joinKeywords("correct", keywords);
            message += (message.length() == 0) ? getString(R.string.correct) : "," + getString(R.string.correct);
            Analytics.trackEvent(new AnalyticsEvent("Question Pallet",
                    "", selectedFilterCount != 0 ? "Filters Applied" : "Filters Reset",
                    "Correct"), getContext());

            selectedFilterCount++;
        }
        if (partialCorrectFilter.isSelected()) {
            keywords = QuestionFilter.joinKeywords("partial", keywords);
            message += (message.length() == 0) ? getString(R.string.partially_correct) : "," + getString(R.string.partially_correct);
            Analytics.trackEvent(new AnalyticsEvent("Question Pallet",
                    "", selectedFilterCount != 0 ? "Filters Applied" : "Filters Reset",
                    "Partially Correct"), getContext());
            selectedFilterCount++;
        }
        if (incorrectFilter.isSelected()) {
            keywords = QuestionFilter.joinKeywords("incorrect", keywords);
            message += (message.length() == 0) ? getString(R.string.incorrect) : "," + getString(R.string.incorrect);
            Analytics.trackEvent(new AnalyticsEvent("Question Pallet",
                    "", selectedFilterCount != 0 ? "Filters Applied" : "Filters Reset",
                    "Incorrect"), getContext());
            selectedFilterCount++;
        }
        if (bookmarkedFilter.isSelected()) {
            keywords = QuestionFilter.joinKeywords("bookmarked", keywords);
            message += (message.length() == 0) ? getString(R.string.saved) : "," + getString(R.string.saved);
            selectedFilterCount++;
        }
        Analytics.trackEvent(new AnalyticsEvent("Question Pallet",
                "", selectedFilterCount == 0 ? "Filters Reset" : "Filters Applied",
                ""), getContext());

        // Both filters get the same keywords, so the external QuestionFilter and the drawer list
        // show the same subset.
        questionFilter.filter(keywords);
        navigationAdapter.getFilter().filter(keywords);
    }

    /**
     * Sets each toggle tapped in this session back to its earlier state, then empties the map so
     * the next session records a fresh snapshot.
     */
    public final void restoreFilterStates() {
        for (Map.Entry<View, Boolean> filter : savedFilterStates.entrySet()) {
            filter.getKey().setSelected(filter.getValue());
        }
        savedFilterStates.clear();
    }

    /**
     * Enables the reset view when at least one toggle is selected and dims and disables it
     * otherwise, the same test as hasActiveFilters.
     */
    public final void updateResetButton() {
        if (bookmarkedFilter.isSelected()) {
            setFilterEnabled(resetFilterView, true);
            return;
        }
        if (incorrectFilter.isSelected()) {
            setFilterEnabled(resetFilterView, true);
            return;
        }
        if (correctFilter.isSelected()) {
            setFilterEnabled(resetFilterView, true);
            return;
        }
        if (partialCorrectFilter.isSelected()) {
            setFilterEnabled(resetFilterView, true);
            return;
        }
        if (skippedFilter.isSelected()) {
            setFilterEnabled(resetFilterView, true);
            return;
        }
        setFilterEnabled(resetFilterView, false);
    }

    /**
     * Brings back the button row and hides cancel. The analysis container becomes GONE only when
     * the animation ends, so isAnalysisVisible still returns true while it runs.
     */
    public final void hideAnalysisPanel() {
        filterButtonLayout.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
        AnimUtils.c(analysisContainer, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                analysisContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }, 1);
    }

    /**
     * Closes the filter panel, whatever the name says. It sets the button label back to Filter,
     * shows the analysis button, hides cancel, and makes filterContainer GONE once the animation
     * ends.
     */
    public final void showFilterPanel() {
        filterButton.setText(getActivity().getString(R.string.filter));
        analysisButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
        AnimUtils.c(filterContainer, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                filterContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }, 1);
    }

    /**
     * A disabled view is drawn at half opacity. This is used for the reset view and for toggles
     * whose category count is zero.
     */
    public final void setFilterEnabled(View v, boolean enable) {
        v.setAlpha(enable ? 1.0f : 0.5f);
        v.setEnabled(enable);
    }

    public final boolean hasActiveFilters() {
        return skippedFilter.isSelected()
                || bookmarkedFilter.isSelected()
                || incorrectFilter.isSelected()
                || correctFilter.isSelected()
                || partialCorrectFilter.isSelected();
    }

    /**
     * Before onCreateView the container is null, so the request is kept in optionsHidePending and
     * carried out when the view is built.
     */
    public void hideDrawerOptions() {
        if (drawerOptionsContainer != null) drawerOptionsContainer.setVisibility(View.GONE);
        else optionsHidePending = true;
    }

    /**
     * Clears every toggle and tells the listener, then runs applyFilters again. With nothing
     * selected, that passes empty keywords to both filters and sets the count to 0.
     */
    public final void resetFilters() {
        bookmarkedFilter.setSelected(false);
        correctFilter.setSelected(false);
        partialCorrectFilter.setSelected(false);
        incorrectFilter.setSelected(false);
        skippedFilter.setSelected(false);
        listener.onFiltersReset();
        applyFilters();
    }

    /**
     * Hidden at zero; otherwise it shows the count as text, for example "3".
     */
    public final void updateFilterBadge() {
        if (selectedFilterCount == 0) filterBadge.setVisibility(View.GONE);
        else {
            filterBadge.setText("" + selectedFilterCount);
            filterBadge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The field is stored first, but the adapter is used right after, so this needs the view to
     * exist.
     */
    public void setShowQuestions(boolean showQuestions) {
        this.showQuestions = showQuestions;
        this.navigationAdapter.setShowOptions(showQuestions);
        navigationAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the adapter's map and redraws the list; the filter counts are only recomputed by
     * refresh or openFilters.
     */
    public void setQuestions(HashMap<String, Questions.Question> questionsByName) {
        this.navigationAdapter.setQuestionsByName(questionsByName);
        this.navigationAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the analysis panel after counting the states in the adapter's map. SKIPPED, CORRECT,
     * PARTIAL and WRONG each count as attempted; any other state is left out.
     */
    public final void showAnalysis() {
        filterButtonLayout.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);

        int attemptedCount = 0;
        int correctCount = 0;
        int incorrectCount = 0;
        int partialCount = 0;
        int skippedCount = 0;

        for (Questions.Question q : navigationAdapter.questionsByName.values()) {
            switch (q.getQuestionState()) {
                case SKIPPED:
                    skippedCount++;
                    break;
                case CORRECT:
                    correctCount++;
                    break;
                case PARTIAL:
                    partialCount++;
                    break;
                case WRONG:
                    incorrectCount++;
                    break;
                default:
                    // Skips the attemptedCount increment below, so for example UNSEEN questions do
                    // not count as attempted.
                    continue;
            }
            attemptedCount++;
        }

        // For example, with 10 names and 4 correct, 1 partial, 2 wrong, 1 skipped and 2 unseen,
        // this reads "8/10".
        attemptedProgressText.setText(attemptedCount + "/" + navigationAdapter.getNamesCount());
        skippedProgressText.setText("" + skippedCount);
        correctProgressText.setText("" + correctCount);
        partialCorrectProgressText.setText("" + partialCount);
        incorrectProgressText.setText("" + incorrectCount);

        // Scaling by 1000 keeps every ratio the same: 3 of 8 becomes 3000 of 8000.
        attemptedCount *= 1000;
        skippedCount *= 1000;
        correctCount *= 1000;
        partialCount *= 1000;
        incorrectCount *= 1000;

        attemptedProgress.setMax(navigationAdapter.getItemCount() * 1000);
        attemptedProgress.setProgress(attemptedCount);

        // Each breakdown bar is measured against the attempted count, not the total; with zero
        // attempted, its maximum is 0.
        correctProgress.setMax(attemptedCount);
        correctProgress.setProgress(correctCount);

        partialCorrectProgress.setMax(attemptedCount);
        partialCorrectProgress.setProgress(partialCount);

        incorrectProgress.setMax(attemptedCount);
        incorrectProgress.setProgress(incorrectCount);

        skippedProgress.setMax(attemptedCount);
        skippedProgress.setProgress(skippedCount);

        // The anonymous listener can only capture effectively final locals, and the counts above
        // were reassigned, so final copies are needed.
        final int finalAttemptedCount = attemptedCount;
        final int finalCorrectCount = correctCount;
        final int finalPartialCount = partialCount;
        final int finalIncorrectCount = incorrectCount;
        final int finalSkippedCount = skippedCount;
        AnimUtils.f(analysisContainer, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Made visible as the animation starts so the panel shows while it animates.
                analysisContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AnimUtils.a(attemptedProgress, attemptedProgress.getMax(), finalAttemptedCount);
                AnimUtils.a(correctProgress, finalAttemptedCount, finalCorrectCount);
                AnimUtils.a(partialCorrectProgress, finalAttemptedCount, finalPartialCount);
                AnimUtils.a(incorrectProgress, finalAttemptedCount, finalIncorrectCount);
                AnimUtils.a(skippedProgress, finalAttemptedCount, finalSkippedCount);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }, 1);
    }

    /**
     * Opens the filter panel. The reset view state and the category counts are refreshed first, so
     * toggles for empty categories are already disabled when the panel appears.
     */
    public final void openFilters() {
        updateResetButton();
        Analytics.trackEvent(new AnalyticsEvent("Question Pallet",
                "", "Filters Viewed", ""), getContext());
        filterButton.setText(getActivity().getString(R.string.apply));
        analysisButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);
        updateFilterCounts();
        AnimUtils.f(filterContainer, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                filterContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }, 1);
    }

    @Override
    public void onClick(View v) {
        // The clicked view's id picks the branch. For the main buttons, which panel is visible
        // decides what the tap means.
        int id = v.getId();

        if (id == com.dornerio.tbapp.R.id.practice_cancel_button) {
            // Cancel closes the analysis panel if it is showing. Otherwise, if the filter panel is
            // open, it undoes this session's toggles before closing.
            if (isAnalysisVisible()) {
                hideAnalysisPanel();
            } else if (isFilterVisible()) {
                restoreFilterStates();
                showFilterPanel();
                if (listener != null) listener.onFiltersCancelled();
            }

        } else if (id == com.dornerio.tbapp.R.id.practice_filter_button) {
            // Opening starts a new session, so the snapshot is cleared and only taps from now on
            // are recorded.
            if (!isFilterVisible()) {
                openFilters();
                savedFilterStates.clear();
            } else {
                // The panel is open, so this tap means apply: filter, close, update the badge,
                // then report the count.
                if (hasActiveFilters()) {
                    applyFilters();
                    showFilterPanel();
                    updateFilterBadge();
                    if (listener != null) listener.onFiltersApplied(selectedFilterCount);
                } else {
                    // Nothing is selected. If no filter was applied before, a toast says so and
                    // the panel stays open. If filters were applied before, clearing them all is
                    // handled as a reset.
                    if (selectedFilterCount == 0) {
                        Common.showLongToast(getContext(), getString(R.string.practice_no_filters_selected));
                    } else {
                        selectedFilterCount = 0;
                        updateFilterBadge();
                        resetFilters();
                    }
                }
            }

        } else if (id == com.dornerio.tbapp.R.id.practice_analysis_button) {
            if (!isAnalysisVisible()) {
                showAnalysis();
            }
        } else if (id == com.dornerio.tbapp.R.id.practice_questions_filter_skipped
                || id == com.dornerio.tbapp.R.id.practice_questions_filter_correct
                || id == com.dornerio.tbapp.R.id.practice_questions_filter_partial_correct
                || id == com.dornerio.tbapp.R.id.practice_questions_filter_incorrect
                || id == com.dornerio.tbapp.R.id.practice_questions_filter_bookmarked) {
            // Only the first state per view is kept. For example, bookmarked starts off and is
            // tapped twice: the saved value stays false, and cancel restores false.
            if (!savedFilterStates.containsKey(v)) {
                savedFilterStates.put(v, v.isSelected());
            }
            v.setSelected(!v.isSelected());
            updateResetButton();
        } else if (id == com.dornerio.tbapp.R.id.practice_questions_filter_reset) {
            // Clears and re-applies through resetFilters, then closes the panel; with zero
            // selected, the badge update hides it.
            resetFilters();
            showFilterPanel();
            if (listener != null) {
                selectedFilterCount = 0;
                updateFilterBadge();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root attributes are not resolved against a
        // container.
        View view = inflater.inflate(com.dornerio.tbapp.R.layout.fragment_practice_questions_drawer, null);

        navigationList = (RecyclerView) view.findViewById(com.dornerio.tbapp.R.id.practice_navigation_list);
        navigationList.setLayoutManager(new LinearLayoutManager(navigationList.getContext(), RecyclerView.VERTICAL, false));

        navigationAdapter = new QuestionAdapter();
        navigationAdapter.setShowOptions(showQuestions);
        navigationList.setAdapter(navigationAdapter);

        analysisContainer = view.findViewById(com.dornerio.tbapp.R.id.practice_questions_analysis_container);
        filterContainer = view.findViewById(com.dornerio.tbapp.R.id.practice_questions_filter_container);

        attemptedProgress = (ProgressBar) view.findViewById(com.dornerio.tbapp.R.id.practice_questions_analysis_attempted_progress);
        correctProgress = (ProgressBar) view.findViewById(com.dornerio.tbapp.R.id.practice_questions_analysis_correct_progress);
        partialCorrectProgress = (ProgressBar) view.findViewById(com.dornerio.tbapp.R.id.practice_questions_analysis_partial_correct_progress);
        incorrectProgress = (ProgressBar) view.findViewById(com.dornerio.tbapp.R.id.practice_questions_analysis_incorrect_progress);
        skippedProgress = (ProgressBar) view.findViewById(com.dornerio.tbapp.R.id.practice_questions_analysis_skipped_progress);

        attemptedProgressText = (TextView) view.findViewById(com.dornerio.tbapp.R.id.practice_questions_analysis_attempted_progress_text);
        correctProgressText = (TextView) view.findViewById(com.dornerio.tbapp.R.id.practice_questions_analysis_correct_progress_text);
        partialCorrectProgressText = (TextView) view.findViewById(com.dornerio.tbapp.R.id.practice_questions_analysis_partial_correct_progress_text);
        incorrectProgressText = (TextView) view.findViewById(com.dornerio.tbapp.R.id.practice_questions_analysis_incorrect_progress_text);
        skippedProgressText = (TextView) view.findViewById(com.dornerio.tbapp.R.id.practice_questions_analysis_skipped_progress_text);

        bookmarkedCountText = (TextView) view.findViewById(com.dornerio.tbapp.R.id.practice_questions_filter_bookmarked_count);
        correctCountText = (TextView) view.findViewById(com.dornerio.tbapp.R.id.practice_questions_filter_correct_count);
        partialCorrectCountText = (TextView) view.findViewById(com.dornerio.tbapp.R.id.practice_questions_filter_partial_correct_count);
        incorrectCountText = (TextView) view.findViewById(com.dornerio.tbapp.R.id.practice_questions_filter_incorrect_count);
        skippedCountText = (TextView) view.findViewById(com.dornerio.tbapp.R.id.practice_questions_filter_skipped_count);

        bookmarkedFilter = view.findViewById(com.dornerio.tbapp.R.id.practice_questions_filter_bookmarked);
        correctFilter = view.findViewById(com.dornerio.tbapp.R.id.practice_questions_filter_correct);
        partialCorrectFilter = view.findViewById(com.dornerio.tbapp.R.id.practice_questions_filter_partial_correct);
        incorrectFilter = view.findViewById(com.dornerio.tbapp.R.id.practice_questions_filter_incorrect);
        skippedFilter = view.findViewById(com.dornerio.tbapp.R.id.practice_questions_filter_skipped);
        resetFilterView = view.findViewById(com.dornerio.tbapp.R.id.practice_questions_filter_reset);
        filterBadge = (TextView) view.findViewById(com.dornerio.tbapp.R.id.practice_filter_badge);

        analysisButton = (TextView) view.findViewById(com.dornerio.tbapp.R.id.practice_analysis_button);
        filterButton = (TextView) view.findViewById(com.dornerio.tbapp.R.id.practice_filter_button);
        filterButtonLayout = view.findViewById(com.dornerio.tbapp.R.id.practice_filter_button_layout);
        cancelButton = (TextView) view.findViewById(com.dornerio.tbapp.R.id.practice_cancel_button);

        drawerOptionsContainer = view.findViewById(com.dornerio.tbapp.R.id.practice_drawer_options_container);
        // Shown first, then hidden if hideDrawerOptions was called before the view existed, so an
        // earlier request is not lost.
        drawerOptionsContainer.setVisibility(View.VISIBLE);
        if (optionsHidePending) hideDrawerOptions();

        // Every clickable view shares onClick, which tells them apart by id.
        analysisButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        bookmarkedFilter.setOnClickListener(this);
        correctFilter.setOnClickListener(this);
        partialCorrectFilter.setOnClickListener(this);
        incorrectFilter.setOnClickListener(this);
        skippedFilter.setOnClickListener(this);
        resetFilterView.setOnClickListener(this);

        // Shows the count kept from before the view was rebuilt.
        updateFilterBadge();
        return view;
    }

    /**
     * Redraws the list and recounts the filter categories after question data changes.
     */
    public void refresh() {
        navigationAdapter.notifyDataSetChanged();
        updateFilterCounts();
    }

    /**
     * Counts each category over the adapter's names. Unlike showAnalysis, UNSEEN counts as
     * skipped, and so does a name with no entry in the map. A bookmark is counted apart from the
     * state, so one question can appear in two counts. If getNames returns null, every count is 0
     * and every toggle is disabled.
     */
    public final void updateFilterCounts() {
        int skippedCount = 0;
        int bookmarkedCount = 0;
        int incorrectCount = 0;
        int correctCount = 0;
        int partialCount = 0;

        if (navigationAdapter.getNames() != null) {
            for (String name : navigationAdapter.getNames()) {
                Questions.Question question = navigationAdapter.questionsByName.get(name);
                if (question != null) {
                    if (question.isBookmarked) bookmarkedCount++;
                    switch (question.getQuestionState()) {
                        case UNSEEN:
                        case SKIPPED:
                            skippedCount++;
                            break;
                        case CORRECT:
                            correctCount++;
                            break;
                        case PARTIAL:
                            partialCount++;
                            break;
                        case WRONG:
                            incorrectCount++;
                            break;
                    }
                } else {
                    skippedCount++;
                }
            }
        }

        setFilterEnabled(bookmarkedFilter, bookmarkedCount != 0);
        setFilterEnabled(incorrectFilter, incorrectCount != 0);
        setFilterEnabled(correctFilter, correctCount != 0);
        setFilterEnabled(partialCorrectFilter, partialCount != 0);
        setFilterEnabled(skippedFilter, skippedCount != 0);

        bookmarkedCountText.setText("" + bookmarkedCount);
        incorrectCountText.setText("" + incorrectCount);
        correctCountText.setText("" + correctCount);
        partialCorrectCountText.setText("" + partialCount);
        skippedCountText.setText("" + skippedCount);
    }


    /**
     * Sets votes to 1 when isAppy is true, otherwise -1, on each question in the adapter's current
     * map whose _id equals questionId. Then it swaps in the given map and redraws.
     */
    public void updateVotes(HashMap<String, Questions.Question> questionsByName, Boolean isAppy, String questionId) {
        for (Questions.Question object : navigationAdapter.questionsByName.values()) {
            if (object._id.equals(questionId)) {
                if (isAppy) object.setVotes(1);
                else object.setVotes(-1);
            }

        }
        this.navigationAdapter.setQuestionsByName(questionsByName);
        this.navigationAdapter.notifyDataSetChanged();

    }

    /**
     * Visibility doubles as the panel's open state in onClick.
     */
    public final boolean isAnalysisVisible() {
        return analysisContainer.getVisibility() == View.VISIBLE;
    }

    public final boolean isFilterVisible() {
        return filterContainer.getVisibility() == View.VISIBLE;
    }

    public void setQuestionFilter(QuestionFilter questionFilter) {
        this.questionFilter = questionFilter;
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    public void scrollToPosition(int pos) {
        navigationList.w1(pos);
    }

    /**
     * These names are the list that updateFilterCounts walks, and the adapter must already exist.
     */
    public void setNavigationIds(ArrayList<String> navigationIds) {
        navigationAdapter.setNames(navigationIds);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
