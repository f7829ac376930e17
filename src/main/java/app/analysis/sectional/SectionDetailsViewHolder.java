/*
 * Binds one section row of a sectional analysis list. A type string picks which progress bar is
 * shown and how it is filled, the achieved and total figures are written, and a cut-off marker
 * with a tap-to-show tooltip is placed on the bar. The Factory inflates the row layout through
 * data binding and wraps it in a holder, and bind is then called for each item. Each bind first
 * resets bar visibility and the achieved text color, then applies the new item. Two Runnable
 * fields are reused across taps, so a pending hide of the tooltip can be cancelled and posted
 * again.
 */
package app.analysis.sectional;

import composeui.LayoutValues;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalAnalysisSectionDetailsItem;
import com.dornerio.tbapp.models.tests.analysis2.tests.CutOffsItem;
import com.dornerio.tbapp.test.R;

import java.text.DecimalFormat;
import java.util.Objects;
import java.util.Set;

import app.test.databinding.SectionAnalysisBinding;

import androidx.databinding.DataBindingUtil;

public final class SectionDetailsViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final SectionAnalysisBinding binding;
    /**
     * Read from the layout at construction, before any bind can turn the text red, so each bind
     * can restore the original colors.
     */
    private final ColorStateList achievedTextColors;
    /**
     * Kept as a field so the same Runnable instance is both posted and removed; a new lambda on
     * each tap could not be matched by removeCallbacks.
     */
    private final Runnable hideTip = () -> hideLoader(this);
    private final Runnable hideAsmTip = () -> hideAsmLoader(this);

    public SectionDetailsViewHolder(Context context, SectionAnalysisBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.achievedTextColors = binding.achievedSectionDetail.getTextColors();
    }

    /**
     * Only views for the matching type are made visible. All bars are hidden first, so a
     * recycled holder does not keep bars that an earlier bind switched on.
     */
    public final void bind(SectionalAnalysisSectionDetailsItem item) {
        binding.accuracyProgressPb.setVisibility(View.GONE);
        binding.timeProgressPb.setVisibility(View.GONE);
        binding.attemptedProgressPb.setVisibility(View.GONE);
        binding.scoreProgressPb.setVisibility(View.GONE);
        binding.tscoreProgressPb.setVisibility(View.GONE);
        binding.negativeProgressPb.setVisibility(View.GONE);
        binding.percentileProgressPb.setVisibility(View.GONE);
        // Undoes the red color that the negative score and tscore branches may have set for an
        // earlier item shown in this holder.
        binding.achievedSectionDetail.setTextColor(achievedTextColors);
        switch (item.getType()) {
            case "type_accuracy" ->{
                binding.accuracyProgressPb.setVisibility(View.VISIBLE);
                // For a negative accuracy value the bar is shown with its progress set to 0.
                if (!item.isNegative()) {
                    // A null progress value falls back to 0 rather than failing on unboxing.
                    binding.accuracyProgressPb.setProgress(item.getProgressToShow()!=null?item.getProgressToShow():0);
                } else {
                    binding.accuracyProgressPb.setProgress(0);
                }
            }
            case "type_time" ->{
                binding.timeProgressPb.setVisibility(View.VISIBLE);
                if (!item.isNegative()) {
                    binding.timeProgressPb.setProgress(item.getProgressToShow()!=null?item.getProgressToShow():0);
                } else {
                    binding.timeProgressPb.setProgress(0);
                }
            }
            case "type_attempted" ->{
                binding.attemptedProgressPb.setVisibility(View.VISIBLE);
                if (!item.isNegative()) {
                    binding.attemptedProgressPb.setProgress(item.getProgressToShow()!=null?item.getProgressToShow():0);
                } else {
                    binding.attemptedProgressPb.setProgress(0);
                }

            }
            case "type_score" ->{
                // A negative score does not fill the score bar; a separate negative bar is shown
                // instead and the achieved figure turns red.
                if (!item.isNegative()) {
                    binding.scoreProgressPb.setVisibility(View.VISIBLE);
                    binding.scoreProgressPb.setProgress(item.getProgressToShow()!=null?item.getProgressToShow():0);
                } else {
                    binding.negativeProgressPb.setVisibility(View.VISIBLE);
                    binding.achievedSectionDetail.setTextColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.red));
                }
            }
            case "type_tscore" ->{
                if (!item.isNegative()) {
                    binding.tscoreProgressPb.setVisibility(View.VISIBLE);
                    binding.tscoreProgressPb.setProgress(item.getProgressToShow()!=null?item.getProgressToShow():0);
                } else {
                    binding.negativeProgressPb.setVisibility(View.VISIBLE);
                    binding.achievedSectionDetail.setTextColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.red));
                }
            }
            case "type_rank_percentile" ->{
                binding.progressCl.setVisibility(View.VISIBLE);
                binding.percentileProgressPb.setVisibility(View.VISIBLE);
                // Percentile is drawn on a 0 to 100 scale; the string is parsed and the cast
                // truncates it, so "87.9" gives progress 87.
                binding.percentileProgressPb.setMax(100);
                binding.percentileProgressPb.setProgress(item.getPercentile()!=null?(int)Float.parseFloat(item.getPercentile()):0);
                binding.rankPercentileLl.setVisibility(View.VISIBLE);
                binding.percentileTv.setText(item.getPercentile());
                // The rank reads as rank over total count, e.g. rank 12 of 340 students shows
                // "12/340".
                binding.rankTv.setText(item.getRank() + "/" + item.getTotalStudentCount());

            }
            default -> {
            }

        }
        binding.sectionTitleTv.setText(item.getSectionName());
        // With a total, e.g. achieved 18 and total 25, the row reads "18" followed by "/25";
        // without one, only the achieved value shows and the total view is removed from layout.
        if (item.getTotal() != null) {
            binding.achievedSectionDetail.setText(String.valueOf(item.getAchieved()));
            binding.totalSectionDetail.setText("/" + item.getTotal());
            binding.totalSectionDetail.setVisibility(View.VISIBLE);
        } else {
            binding.achievedSectionDetail.setText(String.valueOf(item.getAchieved()));
            binding.totalSectionDetail.setVisibility(View.GONE);
        }

        // The cut-off maps take priority over the ASM cut-off. If they exist but lack the default
        // category, no marker is drawn and cutoffView is hidden.
        if (item.getDoesCutOffExists() && item.getCutOffsHashMap() != null && item.getCutOffRangeItemHashMap() != null) {

            Set<String> temp = item.getCutOffsHashMap().keySet();
            String selectedLanguage = item.getDefaultCategory();

            if (temp.contains(selectedLanguage)) {
                DecimalFormat df = new DecimalFormat("0.#");
                // The cut-off and the range are looked up with the same category key, but the
                // range may be absent on its own and is null-checked below.
                Float cutOff = item.getCutOffsHashMap().get(selectedLanguage);
                CutOffsItem cutOffs = item.getCutOffRangeItemHashMap().get(selectedLanguage);
                // Map values are used directly as the guideline fraction, while the ASM branch
                // below divides its value by 100.
                binding.progressGd.setGuidelinePercent(cutOff);
                binding.cutoffView.setVisibility(View.VISIBLE);
                // The second guideline sits 0.13 to the left of the cut-off, e.g. a cut-off of
                // 0.60 puts it at 0.47.
                binding.secondGd.setGuidelinePercent(cutOff - 0.13f);
                // The tooltip shows the cut-off label and, on a new line, the range with at most
                // one decimal, e.g. bounds 40.0 and 42.5 give "40 - 42.5"; a missing range leaves
                // only the label.
                binding.syllabusInfoTooltipTv.setText(itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.test_analysis_cutoff) + " \n" + (cutOffs != null ? df.format(cutOffs.getLowerBound()) + " - " + df.format(cutOffs.getUpperBound()) : ""));
                binding.progressCl.setOnClickListener(view -> onCutOffClick(this, view));
            } else {
                binding.cutoffView.setVisibility(View.GONE);
                // Clearing the listener stops a recycled row from still opening the tooltip set up
                // for an earlier item.
                binding.progressCl.setOnClickListener(null);
            }
        } else if (item.isASM()) {
            // The ASM cut-off is on a 0 to 100 scale: 40 gives a guideline at 0.40, a second
            // guideline at 0.27 and tooltip text ending in ": 40".
            String cutOff = new DecimalFormat("0.#").format(item.getAsmCutOff());
            binding.progressGd.setGuidelinePercent(item.getAsmCutOff() / 100);
            binding.cutoffView.setVisibility(View.VISIBLE);
            binding.secondGd.setGuidelinePercent((item.getAsmCutOff() / 100) - 0.13f);
            binding.syllabusInfoTooltipTv.setText(itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.test_analysis_cutoff) + ": " + cutOff);
            binding.progressCl.setOnClickListener(view -> onAsmCutOffClick(this, view));
        } else {
            binding.cutoffView.setVisibility(View.GONE);
        }

        // For percentile rows this runs after the achieved text was set above, and replaces it
        // with two decimals plus " %ile". A null percentile leaves the achieved text as is.
        if (Objects.equals(item.getType(), "type_rank_percentile") && item.getPercentile() != null) {
            Float percentile = item.getPercentile()!=null?Float.parseFloat(item.getPercentile()):null;
            // For example "87.456" becomes "87.46 %ile"; String.format uses the default locale, so
            // the decimal separator can vary by device.
            binding.achievedSectionDetail.setText(new StringBuilder().append(String.format("%.2f", percentile)).append(" %ile").toString());
            binding.achievedSectionDetail.setVisibility(View.VISIBLE);
        }

    }

    // Shows the cut-off tooltip and hides it again after four seconds.
    private static final void onCutOffClick(SectionDetailsViewHolder holder, View view) {
        holder.binding.tipsCl.setVisibility(View.VISIBLE);
        // Removing the pending hide first means a repeated tap restarts the four-second window
        // instead of letting an older post hide the tip early.
        holder.binding.tipsCl.removeCallbacks(holder.hideTip);
        holder.binding.tipsCl.postDelayed(holder.hideTip, 4000);
    }

    private static final void hideLoader(SectionDetailsViewHolder holder) {
        // INVISIBLE rather than GONE keeps the tooltip's space in the layout, so hiding it does
        // not shift the rest of the row.
        holder.binding.tipsCl.setVisibility(View.INVISIBLE);
    }

    /**
     * Same show-then-hide timing as onCutOffClick, but with its own Runnable, so only a hide
     * posted from this path is cancelled here.
     */
    private static final void onAsmCutOffClick(SectionDetailsViewHolder holder, View view) {
        holder.binding.tipsCl.setVisibility(View.VISIBLE);
        holder.binding.tipsCl.removeCallbacks(holder.hideAsmTip);
        holder.binding.tipsCl.postDelayed(holder.hideAsmTip, 4000);
    }

    private static final void hideAsmLoader(SectionDetailsViewHolder holder) {
        holder.binding.tipsCl.setVisibility(View.INVISIBLE);
    }

    public static final class Factory {
        public Factory() {
        }

        public final SectionDetailsViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            // Inflated with attachToParent false, since RecyclerView attaches item views to
            // itself.
            SectionAnalysisBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);

            return new SectionDetailsViewHolder(context, binding);

        }

        public final int getLayoutRes() {
            return SectionDetailsViewHolder.layoutRes;
        }
    }

    private static final int layoutRes = R.layout.item_sectional_summary_section_details;

    public static final Factory FACTORY = new Factory();

}
