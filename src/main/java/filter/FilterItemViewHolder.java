/*
 * Shows one filter card as an icon and a label. The factory inflates item_filter_card into an
 * IconLabelBinding2 and wraps the binding together with the FragmentManager. bind sets the icon
 * from the view model's overall selection state through bindSelection, then sets the label from
 * the filter's title through bindTitle. This holder installs no click handling.
 */
package filter;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.IconLabelBinding2;
import app.practice.reattempt.ReattemptPracticeViewModel;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.practice.models.FilterData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FilterItemViewHolder
        extends RecyclerView.ViewHolder {

    public final IconLabelBinding2 binding;
    public final FragmentManager fragmentManager;

    public final static int margin = 8;

    public FilterItemViewHolder(@NotNull IconLabelBinding2 binding,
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

        bindSelection(viewModel);
        bindTitle(filterData);
    }

    /**
     * The icon reflects whether the view model reports any selected filter, not whether this
     * card's own FilterData is selected, so cards bound against the same view model state all show
     * the same icon.
     */
    public final void bindSelection(ReattemptPracticeViewModel viewModel) {

        // Both branches pass the item view's context to x3.a_2.getDrawable; only the drawable id
        // differs.
        if (!viewModel.hasSelectedFilter())
            binding.icon.setImageDrawable(x3.a_2.getDrawable(itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.ic_filter_unselected_blue));
        else
            binding.icon.setImageDrawable(x3.a_2.getDrawable(itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.ic_filter_selected_blue));
    }

    public final void bindTitle(FilterData filterData) {
        // The title is shown exactly as returned, with no count appended, unlike the label built
        // in FilterTitleViewHolder.
        binding.label.setText(filterData.getTitle());
    }


    public final static class FilterItemFactory {

        public final int getLayoutRes() {
            return FilterItemViewHolder.layoutRes;
        }

        public final FilterItemViewHolder create(@NotNull LayoutInflater inflater,
                                                 @NotNull ViewGroup viewGroup,
                                                 @NotNull FragmentManager fragmentManager) {

            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");

            final IconLabelBinding2 binding = (IconLabelBinding2) DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            return new FilterItemViewHolder(binding, fragmentManager);
        }

        public FilterItemFactory() {
        }

        /**
         * Same marker-constructor pattern as the other factories; FACTORY calls it with null.
         */
        public /* synthetic */ FilterItemFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final int layoutRes = R.layout.item_filter_card;
    public static final FilterItemViewHolder.FilterItemFactory FACTORY
            = new FilterItemViewHolder.FilterItemFactory(null);

}
