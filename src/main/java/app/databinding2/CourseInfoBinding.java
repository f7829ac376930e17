/*
 * Exposes seven views of one layout as final fields set once in the constructor. They are an icon,
 * title and subtitle text, two tag text views, a ConstraintLayout and a LinearLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CourseInfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final TextView tagOne;

  @NonNull
  public final TextView tagTwo;

  /**
   * Same-typed arguments such as titleText, subtitleText, tagOne and tagTwo are told apart only by
   * position, so callers must keep this order.
   */
  public CourseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, TextView subtitleText, ConstraintLayout layout,
      LinearLayout tagsLayout, TextView tagOne, TextView tagTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.layout = layout;
    this.tagsLayout = tagsLayout;
    this.tagOne = tagOne;
    this.tagTwo = tagTwo;
  }
}
