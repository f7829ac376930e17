/*
 * Holds one row of the filter screen, and that row is itself a horizontal list of filters.
 * FilterGroupFactory inflates the item_filter_group binding, passes a FilterSpacingDecoration to
 * the list's j method, and wraps the binding in a holder. Each bind runs bindAdapter and then
 * bindList. bindAdapter builds a new FilterListAdapter from the item view's context, the stored
 * FragmentManager and the view model. bindList sets a horizontal LinearLayoutManager, attaches the
 * adapter and submits the data list to it.
 */
package filter;

import androidx.databinding.DataBindingUtil;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RecyclerOnlyBinding2;
import app.practice.reattempt.ReattemptPracticeViewModel;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.practice.models.FilterData;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FilterGroupViewHolder
        extends RecyclerView.ViewHolder {

    public final RecyclerOnlyBinding2 binding;
    public final FragmentManager fragmentManager;
    public final Activity activity;

    /**
     * Replaced by a new instance on every bind, so no adapter state from an earlier bind is
     * carried over.
     */
    public FilterListAdapter adapter;

    public final static int margin = 8;

    public FilterGroupViewHolder(@NotNull RecyclerOnlyBinding2 binding,
                                 @NotNull FragmentManager fragmentManager,
                                 @NotNull Activity activity) {
        // super must receive the root view first, so a null binding fails in getRoot before the
        // not-null check can report it.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.binding = binding;
        this.fragmentManager = fragmentManager;
        this.activity = activity;
    }

    public final void bind(@NotNull ReattemptPracticeViewModel viewModel,
                           @NotNull List<FilterData> data) {

        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(data, "data");

        bindAdapter(viewModel, data);
    }

    public final void bindAdapter(ReattemptPracticeViewModel viewModel,
                                  List<FilterData> data) {

        // The adapter gets the item view's context, while the layout manager in bindList is built
        // from the stored Activity.
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        FragmentManager fragmentManager = this.fragmentManager;

        this.adapter = new FilterListAdapter(context, fragmentManager, viewModel);

        bindList(data);
    }

    public final void bindList(List<FilterData> data) {

        final RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(
                new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        );
        binding.recyclerView.setAdapter(adapter);

        // When bindList is reached through bindAdapter, adapter is always set; the check matters
        // only if bindList is called on its own before any bind.
        if (adapter != null)
            adapter
                    .submitList(data);
    }


    public final static class FilterGroupFactory {

        public final int getLayoutRes() {
            return FilterGroupViewHolder.layoutRes;
        }

        public final FilterGroupViewHolder create(@NotNull LayoutInflater inflater,
                                                  @NotNull ViewGroup viewGroup,
                                                  @NotNull FragmentManager fragmentManager,
                                                  @NotNull Activity activity) {

            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(activity, "activity");

            final RecyclerOnlyBinding2 binding = (RecyclerOnlyBinding2) DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            // The decoration is created here, once per inflated layout, rather than on each bind.
            binding.recyclerView.j(new FilterSpacingDecoration(binding.getRoot().getContext()));
            return new FilterGroupViewHolder(binding, fragmentManager, activity);
        }

        public FilterGroupFactory() {
        }

        /**
         * Delegates to the no-argument constructor; the marker parameter is ignored, and FACTORY
         * passes null for it.
         */
        public /* synthetic */ FilterGroupFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final int layoutRes = R.layout.item_filter_group;
    /**
     * A single shared factory with no fields of its own; the layout it inflates comes from
     * layoutRes.
     */
    public static final FilterGroupViewHolder.FilterGroupFactory FACTORY
            = new FilterGroupViewHolder.FilterGroupFactory(null);

}
