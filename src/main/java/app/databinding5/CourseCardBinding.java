/*
 * Holds typed references to the views of a course card: logo, title, teacher, progress, enrollment
 * controls, a Compose host and an included divider layout. The constructor only stores what
 * CourseCardBindingImpl passes in. Several field names differ from the view IDs they are filled
 * from, so check the slot mapping in the implementation before relying on a name.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.databinding7.PlaceholderViewBinding;

public abstract class CourseCardBinding extends ViewDataBinding {
  /**
   * Filled from the view with ID cl_actions, not from the layout root.
   */
  public final ConstraintLayout rootLayout;

  public final ComposeView composeView;

  /**
   * Filled from the view with ID course_logo_cv.
   */
  public final MaterialCardView courseCard;

  public final ImageView courseLogo;

  public final TextView courseTitle;

  public final View dot1;

  public final TextView featuresText;

  public final View horizontalDivider;

  /**
   * Binding of the included divider layout; horizontalDivider is a separate plain view with ID
   * horizontal_div.
   */
  public final PlaceholderViewBinding dividerHorizontal;

  public final ImageView enrollIcon;

  public final TextView languageInfo;

  public final LinearLayout allClassLayout;

  public final LinearLayout reminderLayout;

  public final TextView percentText;

  /**
   * The enrollment progress view, ID progressBarForEnrollCourse.
   */
  public final ProgressBar enrollProgress;

  /**
   * The course progress view, ID progressPb.
   */
  public final ProgressBar progressBar;

  public final TextView teacherName;

  public final TextView enrollText;

  public final TextView videoCtaText;

  /**
   * Filled from the view with ID view2.
   */
  public final View separatorTwo;

  /**
   * Filled from the view with ID view3 and typed as a TextView.
   */
  public final TextView separatorThree;

  public CourseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ComposeView composeView, MaterialCardView courseCard,
      ImageView courseLogo, TextView courseTitle, View dot1, TextView featuresText,
      View horizontalDivider, PlaceholderViewBinding dividerHorizontal, ImageView enrollIcon,
      TextView languageInfo, LinearLayout allClassLayout, LinearLayout reminderLayout,
      TextView percentText, ProgressBar enrollProgress, ProgressBar progressBar,
      TextView teacherName, TextView enrollText, TextView videoCtaText, View separatorTwo,
      TextView separatorThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.composeView = composeView;
    this.courseCard = courseCard;
    this.courseLogo = courseLogo;
    this.courseTitle = courseTitle;
    this.dot1 = dot1;
    this.featuresText = featuresText;
    this.horizontalDivider = horizontalDivider;
    this.dividerHorizontal = dividerHorizontal;
    this.enrollIcon = enrollIcon;
    this.languageInfo = languageInfo;
    this.allClassLayout = allClassLayout;
    this.reminderLayout = reminderLayout;
    this.percentText = percentText;
    this.enrollProgress = enrollProgress;
    this.progressBar = progressBar;
    this.teacherName = teacherName;
    this.enrollText = enrollText;
    this.videoCtaText = videoCtaText;
    this.separatorTwo = separatorTwo;
    this.separatorThree = separatorThree;
  }
}
