/*
 * Binds an active practice module row. The title, resolved with the row's context, and the date go
 * into the two text views. The module bundle and the click listener are set as binding variables.
 */
package app.basecourse;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType;

import app.course.binding.AbstractPracticeModuleBinding;

import ui.course.listener.CourseHomeListener;

/**
 * Active practice module row in a purchased-course module list: title, date and a click through
 * the listener.
 */
public final class PracticeModuleViewHolder extends RecyclerView.ViewHolder {
    public final AbstractPracticeModuleBinding binding;

    public PracticeModuleViewHolder(AbstractPracticeModuleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(CourseHomeListener clickListener, PracticeModuleItemViewType practiceModuleItemViewType) {
        binding.practiceModuleTitleTv.setText(practiceModuleItemViewType.getTitle(itemView.getContext()));
        binding.practiceModuleDateTv.setText(practiceModuleItemViewType.getDate());
        // Unlike the inactive row holder, the bundle's active flag is passed on as the item has
        // it.
        binding.setBundle(practiceModuleItemViewType.getSelvoLiaModuleBundle());
        binding.setHandler(clickListener);
    }
}
