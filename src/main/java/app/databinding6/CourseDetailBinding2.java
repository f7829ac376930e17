/*
 * Holds typed references to the views of a course detail row: container, icon, title, subtitle,
 * chevron, a divider view and left and right linear layouts. All are set once in the constructor
 * from arguments a subclass supplies; the binding keeps no data.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CourseDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView subtitle;

  /**
   * title and subtitle are both TextView and icon and chevron both ImageView, so a swapped
   * argument still compiles but attaches the wrong view.
   */
  public CourseDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView icon, TextView title, View divider,
      LinearLayout leftLayout, LinearLayout rightLayout, ImageView chevron, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.divider = divider;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.chevron = chevron;
    this.subtitle = subtitle;
  }
}
