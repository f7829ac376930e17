/*
 * Abstract binding base for a course section row. It holds icon, title, subtitle, progress and
 * count views plus a nested SingleViewBinding, and declares two variables, the course and the
 * section bundle, that subclasses bind through the abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding7.SingleViewBinding;
import com.dornerio.tbapp.models.selvoLia.schedule.SelvoLiaSectionBundle;
import courses.CourseItem;

public abstract class CourseSectionBinding extends ViewDataBinding {

  public final ImageView iconView;
  public final TextView titleText;
  public final TextView subtitleText;
  public final ProgressBar progressBar;
  public final TextView countText;
  /**
   * Holds another binding object, not a plain view, and is stored as passed.
   */
  public final SingleViewBinding sectionViewModel;

  /**
   * Public and non-final, so callers can read it directly; nothing in this class assigns it.
   */
  public CourseItem course;

  public SelvoLiaSectionBundle sectionBundle;

  public CourseSectionBinding(Object component, View root, int localFieldCount,
                              ImageView iconView, TextView titleText, TextView subtitleText,
                              ProgressBar progressBar, TextView countText,
                              SingleViewBinding sectionViewModel) {
    super(component, root, localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.progressBar = progressBar;
    this.countText = countText;
    this.sectionViewModel = sectionViewModel;
  }

  public abstract void setCourse(CourseItem course);

  public abstract void setSectionBundle(SelvoLiaSectionBundle sectionBundle);
}
