/*
 * Binds an inactive video lesson row. The title and date go into text views, then the module
 * bundle and click listener are set on the binding. The bundle is marked inactive first, which
 * changes the object the item returns and not a value held by this row.
 */
package app.basecourse;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType;

import app.course.binding.VideoClassItemBindingBase;

import ui.course.listener.CourseHomeListener;

/**
 * Inactive video lesson row in a purchased-course module list: title and date; the bundle is
 * marked inactive before it is bound.
 */
public final class VideoLessonViewHolder2 extends RecyclerView.ViewHolder {
    public final VideoClassItemBindingBase binding;

    public VideoLessonViewHolder2(VideoClassItemBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(CourseHomeListener clickListener, VideoLessonItemViewType videoLessonItemViewType) {
        binding.videoClassTitleTv.setText(videoLessonItemViewType.getTitle(itemView.getContext()));
        binding.videoClassDateTv.setText(videoLessonItemViewType.getDate());
        // A null bundle skips the flag and is passed to the binding as null.
        if (videoLessonItemViewType.getSelvoLiaModuleBundle() != null) {
            videoLessonItemViewType.getSelvoLiaModuleBundle().setActive(false);
        }
        binding.setModuleBundle(videoLessonItemViewType.getSelvoLiaModuleBundle());
        binding.setClickListener(clickListener);
    }
}
