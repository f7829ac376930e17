/*
 * Exposes five views of one row layout plus two bindable values, the class data and a click
 * listener. Subclasses supply the views through the constructor and implement the two setters for
 * mEnrolledClass and mSummary. The constructor sets neither value, so both fields stay null until
 * a setter stores them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base.NumberCircleProgress;
import com.dornerio.tbapp.models.course.allCourses.EnrolledClassData;

import app.courses.allcourses.EnrolledClassClickListener;

public abstract class EnrolledCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Not final and not set by the constructor, so it starts as null.
   */
  @Bindable
  public EnrolledClassData mEnrolledClass;

  @NonNull
  public final NumberCircleProgress progressView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView percentText;

  @Bindable
  public EnrolledClassClickListener mSummary;

  @NonNull
  public final ImageView icon;

  public EnrolledCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, NumberCircleProgress progressView, View divider, TextView percentText,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.progressView = progressView;
    this.divider = divider;
    this.percentText = percentText;
    this.icon = icon;
  }

  /**
   * Accepts null, matching the field's initial value.
   */
  public abstract void setEnrolledClass(@Nullable EnrolledClassData enrolledClass);

  public abstract void setSummary(@Nullable EnrolledClassClickListener summary);
}
