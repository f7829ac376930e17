/*
 * Binds a test row. The title, resolved with the row's context, and the date go into text views,
 * and the module bundle and click listener are set as binding variables. The bundle's active flag
 * is left as it is, unlike the inactive row holders, which clear it before binding.
 */
package app.basecourse;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.viewType.TestItemViewType;

import app.course.binding.AbstractPurchasedModuleItemBinding;

import ui.course.listener.CourseHomeListener;

/**
 * Active test row in a purchased-course module list: title, date and a click through the listener.
 */
public final class TestActiveViewHolder extends RecyclerView.ViewHolder {
    public final AbstractPurchasedModuleItemBinding binding;

    public TestActiveViewHolder(AbstractPurchasedModuleItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(CourseHomeListener clickListener, TestItemViewType testItemViewType) {
        binding.titleTv.setText(testItemViewType.getTitle(itemView.getContext()));
        binding.dateTv.setText(testItemViewType.getDate());
        binding.setPurchasedModule(testItemViewType.getSelvoLiaModuleBundle());
        binding.setModuleClickListener(clickListener);
    }
}
