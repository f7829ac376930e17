/*
 * Binds a super-section header row from a SectionDataItemForSuperSectionList: title and count
 * text, an optional free-test subtitle, and a divider shown for pro items. A tap anywhere on the
 * row notifies up to two optional listeners, first the stage listener with the super-section id
 * and then the section listener with the full item. The factory inflates the layout without
 * attaching it, and bind can run again each time the row is recycled.
 */
package app.testseries.sectionitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.testseries.analysis.TestSeriesStageListener;
import app.recyclerview.util.SectionSelectListener;
import app.ui.dimens.ViewClickUtils;

import com.dornerio.tbapp.mivivo_module.R;
import com.dornerio.tbapp.models.testSeriesSections.models.SectionDataItemForSuperSectionList;

import kotlin.Unit;

import testseries.databinding.HeaderBaseBinding;

public final class SuperSectionViewHolder extends RecyclerView.ViewHolder {
    public final HeaderBaseBinding binding;
    public final Context context;

    public static final SuperSectionViewHolderFactory Companion = new SuperSectionViewHolderFactory();
    public static final int spanCount = 8;

    public SuperSectionViewHolder(Context context, HeaderBaseBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    public static final class SuperSectionViewHolderFactory {
        public SuperSectionViewHolderFactory() {
        }

        public final SuperSectionViewHolder create(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
            HeaderBaseBinding binding = (HeaderBaseBinding) DataBindingUtil.inflate(inflater, R.layout.test_series_section_item_group, viewGroup, false);
            return new SuperSectionViewHolder(context, binding);
        }
    }

    public final void bind(SectionDataItemForSuperSectionList sectionDataItem, SectionSelectListener sectionSelectListener, TestSeriesStageListener stageListener) {
        this.binding.actionView.setText(sectionDataItem.getTitle());
        this.binding.titleView.setText(sectionDataItem.getCount());
        // Both branches set visibility because a recycled row keeps the previous item's state. For
        // example, a count of 3 shows "3 Free Tests", while 0 hides the subtitle with GONE so it
        // takes no space.
        if (sectionDataItem.getFreeTestCount() > 0) {
            this.binding.subtitleView.setText(sectionDataItem.getFreeTestCount() + " Free Tests");
            this.binding.subtitleView.setVisibility(View.VISIBLE);
        } else {
            this.binding.subtitleView.setVisibility(View.GONE);
        }
        // The divider is shown only for pro items and is hidden again otherwise, for the same
        // recycling reason.
        if (sectionDataItem.isPro()) {
            this.binding.dividerView.setVisibility(View.VISIBLE);
        } else {
            this.binding.dividerView.setVisibility(View.GONE);
        }
        View view = this.binding.getRoot();
        // These effectively-final copies are captured by the click lambda, so the handler uses the
        // values from this bind call.
        final SectionDataItemForSuperSectionList sectionDataItemForSuperSectionList = sectionDataItem;
        final TestSeriesStageListener testSeriesStageListener = stageListener;
        final SectionSelectListener sectionSelectListener2 = sectionSelectListener;
        // Registered on the root view through ViewClickUtils' debounced helper, so the whole row
        // is the tap target.
        ViewClickUtils.setDebouncedClickListener$default(view, 0L, () -> {
            // Either listener may be null and is then skipped; the stage listener always runs
            // before the section listener.
            if (testSeriesStageListener != null) {
                testSeriesStageListener.onSuperSectionSelected(sectionDataItemForSuperSectionList.getSuperSectionId());
            }
            if (sectionSelectListener2 != null) {
                sectionSelectListener2.onSectionSelected(sectionDataItemForSuperSectionList);
            }
            return Unit.INSTANCE;
        }, 1, (Object) null);
    }
}
