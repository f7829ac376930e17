/*
 * Keeps final references to the views of a user-scholarship layout: three ConstraintLayouts, five
 * TextViews and one image. The constructor sets each of them once after ViewDataBinding is
 * initialised.
 */
package scholarship.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScholarshipUserLayoutBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout freeLayout;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final TextView userHeaderText;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userText;

  @NonNull
  public final TextView userWinText;

  @NonNull
  public final ConstraintLayout viewCourseLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in a different order from the fields, and several neighbouring parameters
   * share a type, so swapped arguments from a subclass would compile and bind the wrong view.
   */
  public ScholarshipUserLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout freeLayout, TextView freeText, ConstraintLayout userLayout,
      TextView titleText, ConstraintLayout viewCourseLayout, ImageView userImage,
      TextView userText, TextView userWinText, TextView userHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeLayout = freeLayout;
    this.freeText = freeText;
    this.userLayout = userLayout;
    this.titleText = titleText;
    this.viewCourseLayout = viewCourseLayout;
    this.userImage = userImage;
    this.userText = userText;
    this.userWinText = userWinText;
    this.userHeaderText = userHeaderText;
  }
}
