/*
 * Shows one list row that holds its own horizontal list of category items. Factory.create inflates
 * the row layout, builds the holder, and then assigns the view model, a CategoryAdapter and a
 * SmoothScrollLayoutManager before attaching them to the inner recycler view. bind dereferences
 * the adapter and view model, so a holder built with the constructor alone fails on its first
 * bind. Each bind hands the adapter the group's main category list and scrolls the inner list
 * toward the item that the view model reports as selected.
 */
package app.onboarding.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.SmoothScrollLayoutManager;
import com.dornerio.tbapp.models.onboarding.models.TargetCategoryItem;
import com.dornerio.tbapp.models.onboarding.models.TargetGroupItemsViewType;
import com.dornerio.tbapp.onboarding.R;

import java.util.List;

import app.databinding7.RecyclerBaseBinding;
import onboarding.examcategory.CategoryAdapter;
import onboarding.examcategory.ExamCategoriesViewModel;
import onboarding.examcategory.HorizontalSpacingDecoration;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TargetGroupViewHolder extends RecyclerView.ViewHolder {

    public final Context context;

    public final RecyclerBaseBinding binding;

    /**
     * These three fields stay null after the constructor. Factory.create assigns them, and bind
     * and updateSelectedPosition rely on that.
     */
    public ExamCategoriesViewModel viewModel;

    public CategoryAdapter adapter;

    public SmoothScrollLayoutManager smoothScrollLayoutManager;

    public TargetGroupViewHolder(Context context, RecyclerBaseBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    public final void bind(TargetGroupItemsViewType category) {
        Intrinsics.checkNotNullParameter(category, "category");
        // The full main category list replaces whatever the recycled holder showed before. The
        // notify call that follows redraws every inner item.
        this.adapter.submitList(category.getMainCategory());
        this.adapter.notifyDataSetChanged();

        // Scrolling reads the same list that was just submitted, so the index it finds matches the
        // adapter's positions.
        updateSelectedPosition(category.getMainCategory());
    }

    public final void updateSelectedPosition(List<TargetCategoryItem> mainCategory) {
        // The match uses equals against the view model's current selection. When that selection is
        // null or absent from the list, indexOf yields -1.
        int index = CollectionsKt.indexOf(mainCategory, this.viewModel.getSelectedCategory().getValue());
        this.binding.recyclerView.smoothScrollToPosition(index);
    }

    public static final class Factory {

        public Factory() {}

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TargetGroupViewHolder create(
                Context context, LayoutInflater inflater,
                ViewGroup viewGroup,
                ExamCategoriesViewModel viewModel
        ) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            RecyclerBaseBinding binding = (RecyclerBaseBinding) DataBindingUtil.inflate(
                    inflater,
                    R.layout.target_group_horizontal_item, viewGroup, false
            );
            TargetGroupViewHolder targetGroupViewHolder = new TargetGroupViewHolder(context, binding);
            // The view model is stored before the adapter is built so that the holder and its
            // adapter share the same instance.
            targetGroupViewHolder.viewModel = viewModel;
            // default-argument constructor: the third argument keeps its default value
            targetGroupViewHolder.adapter = new CategoryAdapter(context, viewModel, null, 4, null);
            targetGroupViewHolder.smoothScrollLayoutManager = new SmoothScrollLayoutManager(context, 0, false);
            binding.recyclerView.setAdapter(targetGroupViewHolder.adapter);
            binding.recyclerView.setLayoutManager(targetGroupViewHolder.smoothScrollLayoutManager);
            // A new spacing decoration is added once per created holder. bind never adds another,
            // so decorations do not pile up on reuse.
            binding.recyclerView.addItemDecoration(new HorizontalSpacingDecoration(context));
            return targetGroupViewHolder;
        }

    }

    /**
     * Callers reach create through this shared instance.
     */
    public static final Factory factory = new Factory(null);
}
