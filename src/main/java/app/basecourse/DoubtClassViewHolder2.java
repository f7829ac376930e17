/*
 * Binds one doubt class item to its row: title and date text, the module bundle, the item and the
 * click listener as binding variables, a reschedule note and the download-state view. The
 * one-argument constructor sets isSegregated to false. The three-argument bind uses the field,
 * while the four-argument bind takes the flag per call and picks which label holds the note. Both
 * the label and the download view are shown or hidden on every bind, so a recycled row does not
 * keep the previous item's visibility.
 */
package app.basecourse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType;

import app.course.binding.DoubtClassItemBindingBase;

import layout.downloadState.DownloadStateController;

import ui.course.listener.CourseHomeListener;

/**
 * Active doubt class row in a purchased-course module list: title, date, a click through the
 * listener and, when the class can be downloaded, its download state.
 */
public final class DoubtClassViewHolder2 extends RecyclerView.ViewHolder {
    public final DoubtClassItemBindingBase binding;
    public final boolean isSegregated;

    public DoubtClassViewHolder2(DoubtClassItemBindingBase binding) {
        this(binding, false);
    }

    public DoubtClassViewHolder2(DoubtClassItemBindingBase binding, boolean isSegregated) {
        super(binding.getRoot());
        this.binding = binding;
        this.isSegregated = isSegregated;
    }

    public final void bind(CourseHomeListener clickListener, DoubtClassItemViewType doubtClassItemViewType,
                           DownloadActionListener downloadListener) {
        bind(clickListener, doubtClassItemViewType, downloadListener, isSegregated);
    }

    public final void bind(CourseHomeListener clickListener, DoubtClassItemViewType doubtClassItemViewType,
                           DownloadActionListener downloadListener, boolean isSegregated) {
        binding.doubtClassTitleTv.setText(doubtClassItemViewType.getTitle(itemView.getContext()));
        binding.doubtClassDateTv.setText(doubtClassItemViewType.getDate());
        binding.setModuleBundle(doubtClassItemViewType.getSelvoLiaModuleBundle());
        binding.setItem(doubtClassItemViewType);
        binding.setClickListener(clickListener);
        // The segregated layout shows a reschedule note in its own label.
        TextView rescheduleLabel = isSegregated ? binding.rescheduleTv : binding.moduleListRescheduleTv;
        String rescheduledInfo = doubtClassItemViewType.getRescheduledInfo();
        // A null or empty note hides the label. Any other text is shown exactly as given.
        if (rescheduledInfo == null || rescheduledInfo.isEmpty()) {
            rescheduleLabel.setVisibility(View.GONE);
        } else {
            rescheduleLabel.setVisibility(View.VISIBLE);
            rescheduleLabel.setText(rescheduledInfo);
        }
        // Only downloadable items get a download-state view. A new DownloadStateController is made
        // on each bind and is given the row's current adapter position and the download listener.
        if (doubtClassItemViewType.getAvailableForDownload()) {
            binding.downloadStateView.setVisibility(View.VISIBLE);
            new DownloadStateController().bindDownloadState(binding.downloadStateView, doubtClassItemViewType,
                    getBindingAdapterPosition(), downloadListener, false);
        } else {
            binding.downloadStateView.setVisibility(View.GONE);
        }
    }
}
