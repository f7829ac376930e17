/*
 * Binds one goal tag to a checkbox row. bindItem checks the box by comparing the id saved in
 * AppPreferences with this tag. A click on the card reports the tag to the view model with type
 * "classes", saves the tag's id and title, and turns on the enroll progress flag. Unlike the
 * filter row, a click fires even for a tag that is already checked.
 */
package app.daltevia.purchased;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats;
import com.dornerio.tbapp.tb_super.R;

import app.config.AppPreferences;
import app.databinding3.GoalsBottomSheetItemBinding;
import app.decoration.GalraVelCourseViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * GoalsTagViewHolder is a view holder for goals tag.
 */
public final class GoalsTagViewHolder extends RecyclerView.ViewHolder {

    public final GoalsBottomSheetItemBinding binding;
    public static final GoalsTagViewHolder.Companion Companion = new GoalsTagViewHolder.Companion();
    public static final int layoutRes;

    public GoalsTagViewHolder(GoalsBottomSheetItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bindItem(TagStats responseData, GalraVelCourseViewModel model, int position) {
        // The row is checked when its id matches the saved filter, or when nothing is saved and
        // this row is titled "All". Otherwise it is unchecked, so a recycled view drops its
        // earlier state.
        if (Intrinsics.areEqual(AppPreferences.getToShowFilterInSuper(), responseData.getId())) {
            this.binding.checkBox.setChecked(true);
        }else if (Intrinsics.areEqual(AppPreferences.getToShowFilterInSuper(), "") && Intrinsics.areEqual(responseData.getTitles(), "All")) {
            this.binding.checkBox.setChecked(true);
        } else {
            this.binding.checkBox.setChecked(false);
        }
        // A null title goes to setText unchanged, whereas the filter row replaces it with an empty
        // string.
        binding.title.setText(responseData.getTitles());
        // The lambda keeps the position passed to this bind, so a row that moves without being
        // rebound reports its old position.
        binding.card.setOnClickListener(view -> {
            model.onTagStatsSelected(responseData, "classes", position);
            // Saving after the callback means the view model still sees the previous filter in
            // AppPreferences while it handles the call.
            AppPreferences.saveToShowFilterInSuper(responseData.getId());
            AppPreferences.saveSelectedFilterInSuper(responseData.getTitles());
            model.setShowEnrollProgress(true);
        });
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }

    static {
        layoutRes = R.layout.layout_goals_bottom_sheet_item;
    }

    public static final class Companion {
        public Companion() {
        }

        public final int getLayoutRes() {
            return GoalsTagViewHolder.getLayoutRes();
        }

        public final GoalsTagViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            GoalsBottomSheetItemBinding binding = (GoalsBottomSheetItemBinding) DataBindingUtil.inflate(inflater, this.getLayoutRes(), parent, false);
            return new GoalsTagViewHolder(binding);
        }
    }
}
