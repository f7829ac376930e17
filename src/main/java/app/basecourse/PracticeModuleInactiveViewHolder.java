/*
 * Binds an inactive practice module row. The title and date go into text views, and the bundle and
 * click handler are set on the binding. First the item's bundle is marked inactive through
 * setActive(false), which changes the bundle object the item returns.
 */
package app.basecourse;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType;

import app.course.binding.AbstractLiveClassItemBinding;

import ui.course.listener.CourseHomeListener;

/**
 * Inactive practice module row in a purchased-course module list: title and date; the bundle is
 * marked inactive before it is bound.
 */
public final class PracticeModuleInactiveViewHolder extends RecyclerView.ViewHolder {
    public final AbstractLiveClassItemBinding binding;

    public PracticeModuleInactiveViewHolder(AbstractLiveClassItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(CourseHomeListener clickListener, PracticeModuleItemViewType practiceModuleItemViewType) {
        binding.ixbeVexTitleTv.setText(practiceModuleItemViewType.getTitle(itemView.getContext()));
        binding.liveClassDateTv.setText(practiceModuleItemViewType.getDate());
        // A null bundle skips the inactive flag but is still passed on, so the binding then gets
        // null.
        if (practiceModuleItemViewType.getSelvoLiaModuleBundle() != null) {
            practiceModuleItemViewType.getSelvoLiaModuleBundle().setActive(false);
        }
        binding.setModuleBundle(practiceModuleItemViewType.getSelvoLiaModuleBundle());
        binding.setHandler(clickListener);
    }
}
