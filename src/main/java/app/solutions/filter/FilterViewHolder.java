/*
 * Shows one filter choice as a numbered label, e.g. filter 3 named Physics reads "3. Physics". On
 * tap it hands that FilterItem to the shared solution view model. The Factory inflates the row
 * layout with data binding and wraps it in a holder, and bind is called for each position.
 */
package app.solutions.filter;

import composeui.LayoutValues;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.tests.solutions.filterBottomSheet.FilterItem;
import com.dornerio.tbapp.test.R;
import com.dornerio.tbapp.test.solutions.TestSolutionSharedViewModel;

import app.test.databinding.IconLabelBinding;

import androidx.databinding.DataBindingUtil;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final IconLabelBinding binding;

    public final void bind(FilterItem filterItem, TestSolutionSharedViewModel testSolutionSharedViewModel) {
        this.binding.label.setText(filterItem.getFilterNo() + ". " + filterItem.getFilterName());
        // The listener is replaced on every bind, so after recycling it captures the current item
        // and view model, not those of an earlier position.
        this.binding.getRoot().setOnClickListener((view) -> FilterViewHolder.onItemClick(testSolutionSharedViewModel, filterItem, view));
    }

    /**
     * The clicked view is ignored; the selection is passed on only through the view model's
     * setFilterItem.
     */
    private static final void onItemClick(TestSolutionSharedViewModel testSolutionSharedViewModel, FilterItem filterItem, View it) {
        testSolutionSharedViewModel.setFilterItem(filterItem);
    }

    public FilterViewHolder(Context context, IconLabelBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    public static final class Factory {
        public Factory() {
        }

        public final FilterViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            // attachToParent is false because RecyclerView adds the row to the list itself.
            IconLabelBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);

            FilterViewHolder vh = new FilterViewHolder(context, binding);
            return vh;

        }

        public final int getLayoutRes() {
            return FilterViewHolder.layoutRes;
        }
    }

    private static final int layoutRes = R.layout.item_filter_subject;

    public static final Factory FACTORY = new Factory();

}
