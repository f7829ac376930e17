/*
 * Shows one filter as a selectable chip labelled with its title and count. bind styles the chip
 * through bindCard first, then installs a click listener that calls onItemClick. A selected chip
 * gets a blue background and white text; an unselected one gets blue-grey text and a light grey
 * background chosen by AppPreferences.getTheme. Clicking an unselected chip marks its FilterData
 * selected, records it with putSelectedFilter and sets it as the value of the view model's filter
 * event. Clicking a chip that is already selected does nothing.
 */
package filter;

import androidx.databinding.DataBindingUtil;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppPreferences;
import app.databinding2.ConstraintLabelBinding;
import app.practice.reattempt.ReattemptPracticeViewModel;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.practice.models.FilterData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FilterTitleViewHolder
        extends RecyclerView.ViewHolder {

    public final ConstraintLabelBinding binding;
    public final FragmentManager fragmentManager;

    public final static int margin = 8;

    public FilterTitleViewHolder(@NotNull ConstraintLabelBinding binding,
                                 @NotNull FragmentManager fragmentManager) {
        // super reads binding.getRoot first, so a null binding fails there before the parameter
        // check runs.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.binding = binding;
        this.fragmentManager = fragmentManager;
    }

    public final void bind(@NotNull ReattemptPracticeViewModel viewModel,
                           @NotNull FilterData filterData) {

        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(filterData, "filterData");

        bindCard(filterData);
        setClickListener(viewModel, filterData);
    }

    public final void bindCard(FilterData data) {

        // The label is the title, a space and the count in parentheses; for example, title Wrong
        // with count 3 reads Wrong (3).
        binding.label.setText(data.getTitle() + " (" + data.getCount() + ")");

        if (data.isSelected()) {

            binding.getRoot().setBackground(x3.a_2.getDrawable(itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.bg_dodger_blue_14dp));

            ColorStateList color = x3.a_2.getColorStateList(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.white);
            binding.label.setTextColor(color);
        } else {

            // Theme value 1 selects the dark-mode background, and any other value selects the
            // light-mode one.
            if (AppPreferences.getTheme() == 1)
                binding.getRoot().setBackground(x3.a_2.getDrawable(itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.bg_light_grey_rounded_14dp_dark_mode));
            else
                binding.getRoot().setBackground(x3.a_2.getDrawable(itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.bg_light_grey_rounded_14dp_light_mode));

            ColorStateList color = x3.a_2.getColorStateList(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.blue_grey);
            binding.label.setTextColor(color);
        }
    }

    public static final void onItemClick(FilterData filterData,
                                         ReattemptPracticeViewModel viewModel,
                                         View it) {

        // The guard makes a click take effect once: after setSelected(true), later clicks return
        // early unless something else clears the flag. The chip's look does not change here;
        // bindCard shows the new state only when bind runs again.
        if (!filterData.isSelected()) {
            filterData.setSelected(true);
            viewModel.putSelectedFilter(filterData);
            viewModel.getFilterEvent().setValue(filterData);
        }
    }

    public final void setClickListener(ReattemptPracticeViewModel viewModel,
                                       FilterData filterData) {

        // Each bind replaces the listener, so the listener always holds the FilterData and view
        // model from the latest bind.
        itemView.setOnClickListener(view -> onItemClick(filterData, viewModel, view));
    }

    public final static class FilterTitleFactory {

        public final int getLayoutRes() {
            return FilterTitleViewHolder.layoutRes;
        }

        public final FilterTitleViewHolder create(@NotNull LayoutInflater inflater,
                                                  @NotNull ViewGroup viewGroup,
                                                  @NotNull FragmentManager fragmentManager) {

            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");

            final ConstraintLabelBinding binding = (ConstraintLabelBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            return new FilterTitleViewHolder(binding, fragmentManager);
        }

        public FilterTitleFactory() {
        }

        /**
         * Same marker-constructor pattern as the other factories; FACTORY calls it with null.
         */
        public /* synthetic */ FilterTitleFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final int layoutRes = R.layout.item_filter_title;
    public static final FilterTitleViewHolder.FilterTitleFactory FACTORY
            = new FilterTitleViewHolder.FilterTitleFactory(null);

}
