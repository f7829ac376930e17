package app.basecourse;

import androidx.recyclerview.widget.RecyclerView;

import app.course.binding.PurchasedModuleDetailBinding;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType;

import ui.course.listener.CourseHomeListener;

/**
 * The row of the doubt class that is currently active in a purchased-course list: its title, date
 * and details, and a tap that opens the class. isCompactLayout drops the details line.
 */
public final class DoubtClassActiveViewHolder extends RecyclerView.ViewHolder {

    public final PurchasedModuleDetailBinding binding;
    private final boolean isCompactLayout;

    public DoubtClassActiveViewHolder(PurchasedModuleDetailBinding binding, boolean isCompactLayout) {
        super(binding.getRoot());
        this.binding = binding;
        this.isCompactLayout = isCompactLayout;
    }

    public final void bind(CourseHomeListener clickListener, DoubtClassItemViewType item, DownloadActionListener downloadListener) {
        binding.titleText.setText(item.getTitle(itemView.getContext()));
        binding.subtitleText.setText(item.getDate());
        binding.primaryText.setText(isCompactLayout ? "" : item.getMetaData());
        binding.setBundle(item.getSelvoLiaModuleBundle());
        itemView.setOnClickListener(v -> {
            SelvoLiaModuleBundle bundle = item.getSelvoLiaModuleBundle();
            if (bundle != null) clickListener.onModuleClicked(bundle);
        });
    }
}
