package app.basecourse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.course.binding.AssignmentItemBinding;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType;

import ui.course.listener.CourseHomeListener;

/**
 * The row of the live class that is currently active in a purchased-course list: its title, type
 * tag and date, the seen tick, and a tap that opens the class.
 */
public final class LiveClassActiveViewHolder extends RecyclerView.ViewHolder {

    public final AssignmentItemBinding binding;

    public LiveClassActiveViewHolder(AssignmentItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(CourseHomeListener clickListener, LiveClassItemViewType item, DownloadActionListener downloadListener) {
        binding.nameText.setText(item.getTitle(itemView.getContext()));
        binding.typeText.setText(item.getTag());
        binding.statusText.setText(item.getDate());
        binding.seenIcon.setVisibility(item.isSeen() ? View.VISIBLE : View.GONE);
        itemView.setOnClickListener(v -> {
            SelvoLiaModuleBundle bundle = item.getSelvoLiaModuleBundle();
            if (bundle != null) clickListener.onModuleClicked(bundle);
        });
    }
}
