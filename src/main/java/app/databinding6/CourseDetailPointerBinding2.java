/*
 * Gives typed access to a pointer row's icon, container and title, and carries a
 * CourseDetailPointerItem for the row.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.velviRa.CourseDetailPointerItem;

public abstract class CourseDetailPointerBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  /**
   * Not set by the constructor, so it stays null until something assigns it.
   */
  public CourseDetailPointerItem pointerItem;

  public CourseDetailPointerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.title = title;
  }

  /**
   * Each subclass must implement this; the annotation allows null.
   */
  public abstract void setPointerItem(@Nullable CourseDetailPointerItem pointerItem);
}
