/*
 * Shows one filter row with a label, a checkbox and an icon, and lets a tap toggle that filter in
 * the shared view model. The selected-filters map is keyed by question state and is the shared
 * state: on bind the checkbox is read from it, and a click adds or removes the entry. The filter's
 * own selected flag and the checkbox are updated on each click so that all three stay in step.
 */
package my;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CheckBoxBinding;

import com.dornerio.tbapp.models.practice.models.FilterData;
import com.dornerio.tbapp.resource_module.R;

import java.util.Objects;

import viewmodel.CoursePracticeSharedViewModel;

public final class FilterViewHolder extends RecyclerView.ViewHolder {

    public @NonNull Context context;
    public final CheckBoxBinding binding;

    public FilterViewHolder(@NonNull Context context, CheckBoxBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    public void bindItem(@NonNull final CoursePracticeSharedViewModel viewModel,
                         @NonNull final FilterData filter) {

        bindFilterData(viewModel, filter);
        // The listener is set again on each bind so that a recycled row acts on the filter it now
        // shows, not on the one it showed before.
        itemView.setOnClickListener(v -> onFilterClicked(viewModel, filter, this, v));
    }

    public void bindFilterData(@NonNull final CoursePracticeSharedViewModel viewModel,
                               @NonNull final FilterData filter) {
        binding.labelView.setText(filter.getTitle());
        // The checkbox follows the view model's map, not the filter's selected flag, so a row
        // rebound after scrolling still shows the right state.
        binding.checkBox.setChecked(viewModel.getSelectedFilters().containsKey(filter.getQuestionState()));

        ImageView iconView = binding.iconView;
        String title = filter.getTitle();
        // The icon is picked by matching the title against localized strings. A title that matches
        // none of the five leaves the icon unchanged.
        if (Objects.equals(title, iconView.getResources().getString(R.string.saved))) {
            iconView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_bookmark_vault_blue));
        } else if (Objects.equals(title, iconView.getResources().getString(R.string.unattempted))) {
            iconView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_grey_rounded_button));
        } else if (Objects.equals(title, iconView.getResources().getString(R.string.incorrect))) {
            iconView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_round_corner_red));
        } else if (Objects.equals(title, iconView.getResources().getString(R.string.partially_correct))) {
            iconView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_round_corner_yellow));
        } else if (Objects.equals(title, iconView.getResources().getString(R.string.correct))) {
            iconView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_round_corner_green));
        }
    }

    /**
     * Static so the click lambda can pass in the holder whose checkbox must change, alongside the
     * filter it captured.
     */
    public static void onFilterClicked(@NonNull final CoursePracticeSharedViewModel viewModel,
                                       @NonNull final FilterData filter,
                                       @NonNull final FilterViewHolder holder,
                                       View v) {

        // For example, if the map already holds this filter's state, a tap removes it and clears
        // the box; a second tap adds it back and ticks the box.
        if (viewModel.getSelectedFilters().containsKey(filter.getQuestionState())) {
            viewModel.getSelectedFilters().remove(filter.getQuestionState());
            filter.setSelected(false);
            holder.binding.checkBox.setChecked(false);
        } else {
            // The FilterData itself is the value, so two filters with the same question state
            // share one entry and toggle each other.
            viewModel.getSelectedFilters().put(filter.getQuestionState(), filter);
            filter.setSelected(true);
            holder.binding.checkBox.setChecked(true);
        }
    }

}
