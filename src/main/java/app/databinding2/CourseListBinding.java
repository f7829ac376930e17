/*
 * Abstract binding base for a course list screen that holds fifteen view references: dividers,
 * text labels, a content ConstraintLayout, a spacer and the RecyclerView of courses. A subclass
 * supplies them all once, at construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CourseListBinding extends ViewDataBinding {

  public final View topDivider;
  public final TextView titleText;
  public final View dividerBottom;
  public final TextView subtitleText;
  public final ConstraintLayout contentLayout;
  public final RecyclerView courseList;
  public final View footerDivider;
  public final TextView footerText;
  public final View badgeDivider;
  public final TextView badgeText;
  public final View actionDivider;
  public final TextView actionText;
  public final View sectionDivider;
  public final View spacer;
  public final TextView countText;

  /**
   * Many parameters share a type (seven Views and six TextViews), so the compiler does not catch
   * swapped arguments. Pass them in the declared order, or text lands in the wrong label and a
   * divider takes another's place.
   */
  public CourseListBinding(Object component, View root, int localFieldCount,
                           View topDivider, TextView titleText, View dividerBottom,
                           TextView subtitleText, ConstraintLayout contentLayout,
                           RecyclerView courseList, View footerDivider, TextView footerText,
                           View badgeDivider, TextView badgeText, View actionDivider,
                           TextView actionText, View sectionDivider, View spacer,
                           TextView countText) {
    // The base is set up with the component, root and local field count before any view field is
    // assigned.
    super(component, root, localFieldCount);
    this.topDivider = topDivider;
    this.titleText = titleText;
    this.dividerBottom = dividerBottom;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.courseList = courseList;
    this.footerDivider = footerDivider;
    this.footerText = footerText;
    this.badgeDivider = badgeDivider;
    this.badgeText = badgeText;
    this.actionDivider = actionDivider;
    this.actionText = actionText;
    this.sectionDivider = sectionDivider;
    this.spacer = spacer;
    this.countText = countText;
  }
}
