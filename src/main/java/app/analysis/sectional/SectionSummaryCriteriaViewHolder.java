/*
 * Binds one section's results into a summary card: score, accuracy, time, correct and wrong
 * counts, skip counts, a score progress bar with a cut-off marker, and a donut chart of answer
 * outcomes. bind fills the text views first, then calls bindProgress, observeCutOffs and
 * drawDonutChart in that order. observeCutOffs registers a CutOffCategoryHandler on the view
 * model's category LiveData, so the cut-off marker follows the selected category. The holder keeps
 * the current LiveData and observer in fields, so each rebind detaches the previous registration
 * before attaching a new one. Tapping the progress area shows an info tip, which a shared Runnable
 * hides again after four seconds.
 */
package app.analysis.sectional;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.test.databinding.ResultSummaryBinding;
import com.dornerio.tbapp.chart.DonutChart;
import com.dornerio.tbapp.models.tests.analysis2.tests.SectionalItem;
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.SectionsItem;
import com.dornerio.tbapp.test.R;
import com.dornerio.tbapp.test.analysis2.TestAnalysis2ViewModel;

import java.text.DecimalFormat;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A view holder to support displaying a
 * sectional item. The cut-off is updated from the category observed
 * on the view model.
 */
public final class SectionSummaryCriteriaViewHolder extends RecyclerView.ViewHolder {
    public static final int itemMargin = 8;
    public final Context context;
    public final ResultSummaryBinding binding;
    /**
     * Score colours captured from the inflated layout before any bind. A recycled holder keeps the
     * red set for an earlier negative score, so these are restored whenever the score is
     * non-negative.
     */
    private final android.content.res.ColorStateList defaultScoreColors;
    /**
     * The LiveData and observer from the last observeCutOffs call. Both are null when the bound
     * section has no cut-offs.
     */
    private LiveData observedCategory;
    private CutOffObserverWrapper activeCutOffObserver;
    /**
     * One Runnable instance for the whole holder, so that removeCallbacks can find and cancel a
     * pending hide.
     */
    private final Runnable hideInfoTipRunnable = () -> hideInfoTip(this);

    public SectionSummaryCriteriaViewHolder(Context context, ResultSummaryBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
        this.defaultScoreColors = binding.textView12.getTextColors();
    }

    public final void bind(SectionsItem item, androidx.lifecycle.LifecycleOwner lifecycleOwner, TestAnalysis2ViewModel viewModel) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        binding.textView13.setText(item.getTitle());
        // Every number on the card uses the shared one-decimal formatter.
        DecimalFormat decimalFormat = SCORE_FORMAT;
        float score = item.getScore();
        binding.textView12.setText(decimalFormat.format(score));
        binding.textView21.setText("/" + decimalFormat.format(item.getTotalMarks()));
        binding.textView18.setText(decimalFormat.format(item.getAccuracy()) + '%');
        // The value is divided by 60 and labelled "min", so 90 shows as "1.5min".
        binding.textView16.setText(decimalFormat.format(item.getTimeSpent() / 60.0F) + "min");
        binding.textView22.setText("/" + decimalFormat.format(item.getTotalTimeAllotted() / 60.0F) + "min");
        binding.textView5.setText(decimalFormat.format(item.getCorrect()));
        // The wrong count is derived as attempted minus correct. For example, 20 attempted and 14
        // correct shows "6".
        binding.textView8.setText(decimalFormat.format(item.getTotalAttemptedCount() - item.getCorrect()));
        // Placeholder cut-off text. CutOffCategoryHandler overwrites it when the observed category
        // matches an entry with both bounds.
        binding.textView7.setText("Cut off:- " + item.getCutoff());
        // Visibilities are reset on every bind, because a recycled holder may still show the
        // personality card from an earlier item.
        binding.cardView2.setVisibility(View.VISIBLE);
        binding.cardView1.setVisibility(View.VISIBLE);
        binding.cardView3.setVisibility(View.GONE);
        if (item.isPersonality()) {
            // Only a personality section titled exactly "Personality Test" switches to the
            // personality card. Other personality sections keep the standard cards.
            if (Intrinsics.areEqual((Object) item.getTitle(), (Object) "Personality Test")) {
                bindPersonalityTest(item);
            }
        }
        if (item.getHasSkipOptionSupport()) {
            Integer skippedCount = null;
            binding.imageView3.setVisibility(View.VISIBLE);
            binding.textView10.setVisibility(View.VISIBLE);
            binding.textView11.setVisibility(View.VISIBLE);
            TextView textView = binding.textView10;
            Integer skipped = item.getSkipped();
            if (skipped != null) {
                skippedCount = Integer.valueOf(skipped.intValue());
            }
            // A null skipped count displays as 0; the same applies to the skip-option count below.
            textView.setText(String.valueOf(skippedCount == null ? 0 : skippedCount.intValue()));
            TextView textView2 = binding.textView24;
            Integer skipOptionSelectedCount = item.getSkipOptionSelectedCount();
            textView2.setText(String.valueOf(skipOptionSelectedCount == null ? 0 : skipOptionSelectedCount.intValue()));
        } else {
            binding.imageView3.setVisibility(View.GONE);
            binding.textView10.setVisibility(View.GONE);
            binding.textView11.setVisibility(View.GONE);
            // Without skip support, textView24 shows the unattempted questions. For example, 30
            // questions with 24 attempted gives "6".
            binding.textView24.setText(String.valueOf(item.getTotalQuesCount() - item.getTotalAttemptedCount()));
        }
        bindProgress(item);
        // A new observer replaces the previous one on each bind, and it updates this holder
        // whenever the category changes.
        observeCutOffs(item, viewModel, lifecycleOwner);
        float correct = item.getCorrect();
        int answered = item.getTotalAttemptedCount();
        int totalQuestions = item.getTotalQuesCount();
        Integer skipped2 = item.getSkipped();
        // Null skip counts become 0 before they reach the chart.
        int intValue = skipped2 == null ? 0 : skipped2.intValue();
        Integer skipOptionSelectedCount2 = item.getSkipOptionSelectedCount();
        drawDonutChart(correct, answered, totalQuestions, intValue, skipOptionSelectedCount2 == null ? 0 : skipOptionSelectedCount2.intValue(), item.getHasSkipOptionSupport());
    }

    /**
     * Must run after the text setup in bind, because it may change textView7's visibility and the
     * handler may overwrite its text.
     */
    public final void observeCutOffs(SectionsItem item, TestAnalysis2ViewModel viewModel, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The previous observer is detached first. Without this, a recycled holder would keep
        // receiving updates for the section it showed before.
        if (observedCategory != null && activeCutOffObserver != null) {
            observedCategory.removeObserver(activeCutOffObserver);
        }
        observedCategory = null;
        activeCutOffObserver = null;
        if (item.getSectionalCutoffItem() != null) {
            SectionalItem sectionalCutoffItem = item.getSectionalCutoffItem();
            Collection cutOffs = null;
            if (sectionalCutoffItem != null) {
                cutOffs = sectionalCutoffItem.getCutOffs();
            }
            // A null cut-off item cannot reach this check, because the outer test excludes it, but
            // a null list from getCutOffs still throws NullPointerException.
            Intrinsics.checkNotNull(cutOffs);
            if (!cutOffs.isEmpty()) {
                if (!item.isPersonality()) {
                    binding.textView7.setVisibility(View.VISIBLE);
                }
                LiveData category = viewModel.getCategory();
                CutOffCategoryHandler cutOffCategoryHandler = new CutOffCategoryHandler(item, this);
                CutOffObserverWrapper cutOffObserver = new CutOffObserverWrapper(cutOffCategoryHandler);
                // If the LiveData already holds a value, observe delivers it as soon as the owner
                // is at least started. The marker is therefore drawn without waiting for the
                // category to change.
                category.observe(lifecycleOwner, cutOffObserver);
                observedCategory = category;
                activeCutOffObserver = cutOffObserver;
            } else {
                // An empty list hides only textView7; the overlay, label and icon keep whatever
                // visibility they had before.
                binding.textView7.setVisibility(View.INVISIBLE);
            }
        } else {
            // With no cut-off item at all, the text and every marker view are hidden.
            binding.textView7.setVisibility(View.INVISIBLE);
            binding.progressLayout.overlayView.setVisibility(View.INVISIBLE);
            binding.progressLayout.labelTv.setVisibility(View.INVISIBLE);
            binding.progressLayout.iconIv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Swaps the score and cut-off cards for cardView3, which shows time spent and the attempted
     * count. INVISIBLE keeps the hidden cards' layout space.
     */
    public final void bindPersonalityTest(SectionsItem $this$apply) {
        binding.cardView2.setVisibility(View.INVISIBLE);
        binding.textView7.setVisibility(View.INVISIBLE);
        binding.cardView1.setVisibility(View.INVISIBLE);
        binding.cardView3.setVisibility(View.VISIBLE);
        binding.textView17.setText(SCORE_FORMAT.format($this$apply.getTimeSpent() / 60.0F) + "min");
        binding.textView23.setText("/" + SCORE_FORMAT.format($this$apply.getTotalTimeAllotted() / 60.0F) + "min");
        binding.textView19.setText(String.valueOf($this$apply.getTotalAttemptedCount()));
    }

    /**
     * Rebuilds the donut chart from scratch on every bind. It pairs an array of sweep angles in
     * degrees with an array of colour resource ids, index by index.
     */
    public final void drawDonutChart(float correctCount, int answered, int totalQuestions, Integer skipped, int skippedByChoice, boolean hasSkipSupport) {
        int[] pattern;
        int[] colours;
        int index = 0;
        binding.chart.clearSegments();
        binding.textView4.setText(String.valueOf(answered));
        binding.textView20.setText("/" + totalQuestions);
        // Wrong answers are derived as attempted minus correct.
        float wrongCount = answered - correctCount;
        // With skip support, the grey slice counts skips chosen by the user. Without it, the grey
        // slice counts unattempted questions.
        int skipped2 = hasSkipSupport ? skippedByChoice : totalQuestions - answered;
        // Colour ids in segment order: green for correct, red for wrong, grey, and, with skip
        // support, orange for the skipped count. Each colour is followed by a transparent gap
        // slot.
        if (hasSkipSupport) {
            pattern = new int[8];
            pattern[0] = com.dornerio.tbapp.resource_module.R.color.test_green;
            pattern[1] = R.color.transparent;
            pattern[2] = com.dornerio.tbapp.resource_module.R.color.test_red;
            pattern[3] = R.color.transparent;
            pattern[4] = com.dornerio.tbapp.resource_module.R.color.test_grey;
            pattern[5] = R.color.transparent;
            pattern[6] = R.color.orange;
            pattern[7] = R.color.transparent;
        } else {
            pattern = new int[6];
            pattern[0] = com.dornerio.tbapp.resource_module.R.color.test_green;
            pattern[1] = R.color.transparent;
            pattern[2] = com.dornerio.tbapp.resource_module.R.color.test_red;
            pattern[3] = R.color.transparent;
            pattern[4] = com.dornerio.tbapp.resource_module.R.color.test_grey;
            pattern[5] = R.color.transparent;
        }
        int[] iArr = pattern;
        // One angle per colour slot. Every angle starts at 0, so any slot left unset draws
        // nothing.
        if (hasSkipSupport) {
            colours = new int[8];
            colours[0] = 0;
            colours[1] = 0;
            colours[2] = 0;
            colours[3] = 0;
            colours[4] = 0;
            colours[5] = 0;
            colours[6] = 0;
            colours[7] = 0;
        } else {
            colours = new int[6];
            colours[0] = 0;
            colours[1] = 0;
            colours[2] = 0;
            colours[3] = 0;
            colours[4] = 0;
            colours[5] = 0;
        }
        int[] chartValues = colours;
        // With zero questions every angle stays 0 and the chart is empty. This also avoids the
        // divisions by zero below.
        if (!(totalQuestions == 0)) {
            int correctCountInt = (int) correctCount;
            // When a single outcome covers every question, it gets the full 360 degrees with no
            // gaps.
            if (totalQuestions == correctCountInt) {
                chartValues[0] = 360;
            } else {
                int wrongCountInt = (int) wrongCount;
                if (totalQuestions == wrongCountInt) {
                    chartValues[2] = 360;
                } else if (totalQuestions == skipped2) {
                    chartValues[4] = 360;
                } else if (skipped != null && totalQuestions == skipped.intValue()) {
                    if (hasSkipSupport) {
                        chartValues[6] = 360;
                    }
                } else if (totalQuestions == correctCountInt + wrongCountInt) {
                    chartValues[0] = (int) ((correctCount * 352) / totalQuestions);
                    chartValues[1] = 4;
                    chartValues[2] = (int) ((wrongCount * 352) / totalQuestions);
                    chartValues[3] = 4;
                } else if (totalQuestions == correctCountInt + skipped2) {
                    chartValues[0] = (int) ((correctCount * 352) / totalQuestions);
                    chartValues[1] = 4;
                    chartValues[4] = (skipped2 * 352) / totalQuestions;
                    chartValues[5] = 4;
                } else if (totalQuestions == wrongCountInt + skipped2) {
                    chartValues[2] = (int) ((wrongCount * 352) / totalQuestions);
                    chartValues[3] = 4;
                    chartValues[4] = (skipped2 * 352) / totalQuestions;
                    chartValues[5] = 4;
                } else {
                    // Three parts share 348 and four parts share 344, plus their gaps; integer
                    // truncation can leave the total slightly under 360.
                    int share = hasSkipSupport ? 344 : 348;
                    // Example without skip support: 6 correct, 3 wrong and 3 unattempted of 12
                    // give 174, 87 and 87 degrees, which with the three gaps is exactly 360.
                    chartValues[0] = (int) (((correctCount * share) / totalQuestions));
                    chartValues[1] = 4;
                    chartValues[2] = (int) ((wrongCount * share) / totalQuestions);
                    chartValues[3] = 4;
                    chartValues[4] = (skipped2 * share) / totalQuestions;
                    chartValues[5] = 4;
                    if (hasSkipSupport) {
                        chartValues[6] = (((skipped == null ? 0 : skipped.intValue()) * share)) / totalQuestions;
                        chartValues[7] = 4;
                    }
                }
            }
        }
        int colourIndex = 0;
        int length = chartValues.length;
        // Appends the segments in array order, each with the colour id and the angle at the same
        // index. The chart therefore draws correct, gap, wrong, gap, and so on around the ring.
        while (index < length) {
            final int angle = chartValues[index];
            int segmentColourIndex = colourIndex;
            colourIndex++;
            final int progress = iArr[segmentColourIndex];
            binding.chart.addSegment(new DonutChart.DonutSegment(progress, angle));
            index++;
        }
    }

    /**
     * A negative score shows the low progress bar and turns the score text red. Otherwise the
     * default colours saved at construction are restored.
     */
    public final void bindProgress(SectionsItem $this$with) {
        if ($this$with.getScore() < 0) {
            binding.progressLayout.lowProgressBar.setVisibility(View.VISIBLE);
            binding.textView12.setTextColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.red));
        } else {
            binding.progressLayout.lowProgressBar.setVisibility(View.INVISIBLE);
            binding.textView12.setTextColor(defaultScoreColors);
        }
        // The score as a percentage of total marks, truncated. For example, 45 of 60 gives 75.
        // With zero total marks, the float division gives Infinity or NaN, which casts to
        // Integer.MAX_VALUE, Integer.MIN_VALUE or 0.
        binding.progressLayout.highProgressBar.setProgress((int) ((100 * $this$with.getScore()) / $this$with.getTotalMarks()));
        // Accuracy is truncated to an int for the bar, so 87.9 shows as 87.
        binding.progressBar.setProgress((int) $this$with.getAccuracy());
        // Setting the listener again on each bind replaces the one from the previous item.
        binding.progressLayout.getRoot().setOnClickListener((View.OnClickListener) (view -> onInfoClicked(this, view)));
    }

    /**
     * For lambdas. Shows the info tip and hides it again after four seconds.
     */
    public static final void onInfoClicked(SectionSummaryCriteriaViewHolder holder, View it) {
        // Makes the tip visible straight away, before the delayed hide is scheduled below.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.getBinding().progressLayout.contentLayout.setVisibility(View.VISIBLE);
        // The tooltip hides again after 4000 ms; each tap replaces the pending hide.
        holder.getBinding().progressLayout.contentLayout.removeCallbacks(holder.hideInfoTipRunnable);
        holder.getBinding().progressLayout.contentLayout.postDelayed(holder.hideInfoTipRunnable, 4000L);
    }

    /**
     * CutOffCategoryHandler and the static lambda bodies reach the views through this accessor.
     */
    public final ResultSummaryBinding getBinding() {
        return binding;
    }

    public static final class Companion {
        public Companion() {
        }

        public final int getLayoutId() {
            return SectionSummaryCriteriaViewHolder.layoutId;
        }

        public final SectionSummaryCriteriaViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflates without attaching to the parent, because RecyclerView adds the item view
            // itself.
            ResultSummaryBinding binding = (ResultSummaryBinding) androidx.databinding.DataBindingUtil.inflate(inflater, SectionSummaryCriteriaViewHolder.Companion.getLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new SectionSummaryCriteriaViewHolder(context, binding);
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Static shortcut to the Companion factory.
     */
    public static SectionSummaryCriteriaViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
        return Companion.create(context, inflater, parent);
    }

    public static final int getLayoutId() {
        return SectionSummaryCriteriaViewHolder.layoutId;
    }

    /**
     * For lambdas.
     */
    public static final void hideInfoTip(SectionSummaryCriteriaViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // INVISIBLE rather than GONE, so the tip keeps its layout space while hidden.
        holder.getBinding().progressLayout.contentLayout.setVisibility(View.INVISIBLE);
    }

    public static final int layoutId = R.layout.item_sectional_summary_criteria_2;
    /**
     * Shared by every holder. It shows at most one decimal digit and drops a zero fraction: 7.0
     * gives "7" and 7.46 gives "7.5".
     */
    public static final DecimalFormat SCORE_FORMAT = new DecimalFormat("0.#");
    public static final Companion Companion = new Companion(null);
}
