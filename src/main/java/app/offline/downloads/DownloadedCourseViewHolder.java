/*
 * Binds one downloaded course into a list row: the course id and click callback go into the
 * binding's variables, the name into the title, and the video count into the action label.
 */
package app.offline.downloads;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.TextActionBinding;

import com.dornerio.tbapp.models.courses.DownloadedCourses;

public final class DownloadedCourseViewHolder extends RecyclerView.ViewHolder {
    public final TextActionBinding binding;

    public DownloadedCourseViewHolder(TextActionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(DownloadedCourses downloadedCourses, CourseClickListener clickListener) {
        this.binding.setCallback(clickListener);
        this.binding.setText(downloadedCourses.getCourseId());
        this.binding.titleText.setText(downloadedCourses.getCourseName());
        // The plural is used only above one: a count of 3 shows "3 Videos", while 1 and 0 both
        // take the singular branch, e.g. "0 Video".
        if (downloadedCourses.getCount() > 1) {
            this.binding.actionText.setText(downloadedCourses.getCount() + " Videos");
            return;
        }
        this.binding.actionText.setText(downloadedCourses.getCount() + " Video");
    }
}
