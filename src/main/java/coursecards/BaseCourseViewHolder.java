package coursecards;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.coursesCategory.Course;

import courses.CourseClickHandler;

/**
 * Base of the course card rows: holds the card's binding and the course it shows, by its title.
 */
public abstract class BaseCourseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Told when a course card is tapped; the card binding hands its course to it.
     */
    public interface CourseClickListener extends CourseClickHandler.CourseClickListener {
    }

    public final Context baseContext;
    public Course course;

    public BaseCourseViewHolder(Context context, ViewDataBinding binding) {
        super(binding.getRoot());
        this.baseContext = context;
    }

    public abstract ViewDataBinding getBinding();

    /** Keeps the course and shows its title on the card. */
    public void setCourseData(Course course) {
        this.course = course;
        TextView name = getBinding().getRoot().findViewById(com.dornerio.tbapp.R.id.course_name_tv);
        if (name != null) name.setText(course.getTitles());
    }
}
