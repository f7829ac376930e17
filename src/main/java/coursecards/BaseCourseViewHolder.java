package coursecards;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.coursesCategory.Course;

import courses.CourseClickHandler;

/**
 * Base of the course card rows: holds the card's binding and the course it shows.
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

    public void setCourseData(Course course) {
        this.course = course;
    }
}
