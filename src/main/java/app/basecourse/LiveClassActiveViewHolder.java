package app.basecourse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.course.binding.AssignmentItemBinding;
import app.fragment.util.StringFormatUtils;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType;
import com.dornerio.tbapp.resource_module.R;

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
        // The tag in words, as the other live class rows show it: live now, starting soon, else the module's type.
        String tag = item.getTag();
        binding.typeText.setText("is_live".equals(tag) ? StringFormatUtils.format(itemView.getContext().getString(R.string.live_now))
                : "starting_soon".equals(tag) ? StringFormatUtils.format(itemView.getContext().getString(R.string.starting_soon_title))
                : itemView.getContext().getString(R.string.i68i_live_class));
        binding.statusText.setText(item.getDate());
        binding.seenIcon.setVisibility(item.isSeen() ? View.VISIBLE : View.GONE);
        itemView.setOnClickListener(v -> {
            SelvoLiaModuleBundle bundle = item.getSelvoLiaModuleBundle();
            if (bundle != null) clickListener.onModuleClicked(bundle);
        });
    }
}
