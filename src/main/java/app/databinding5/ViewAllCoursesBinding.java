/*
 * Binding base class for the view-all-courses row, holding a Compose host, a constraint layout and
 * a text view that the subclass supplies.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAllCoursesBinding extends ViewDataBinding {
  public final ComposeView composeView;

  /**
   * Filled from the view with ID view_all_cl.
   */
  public final ConstraintLayout viewAllLayout;

  /**
   * Filled from the view with ID view_all_courses_tv.
   */
  public final TextView viewAllCoursesText;

  public ViewAllCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, ConstraintLayout viewAllLayout, TextView viewAllCoursesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.viewAllLayout = viewAllLayout;
    this.viewAllCoursesText = viewAllCoursesText;
  }
}
