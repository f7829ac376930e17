/*
 * Abstract binding base holding seven view references for a course card: two MaterialCardViews,
 * one ImageView and four TextViews. Each is stored in a final field after ViewDataBinding is set
 * up with the component, root and local field count.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CourseCardBaseBinding extends ViewDataBinding {
  public final MaterialCardView courseCard;

  public final TextView courseTitle;

  public final MaterialCardView courseLogoCard;

  public final ImageView courseLogo;

  public final TextView courseLabel;

  public final TextView courseSubHeading;

  public final TextView enrollOver;

  /**
   * Views arrive by position. Four TextView and two MaterialCardView parameters can be swapped
   * without a compile error, so keep the order in step with the subclass.
   */
  public CourseCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView courseCard, TextView courseTitle, MaterialCardView courseLogoCard,
      ImageView courseLogo, TextView courseLabel, TextView courseSubHeading, TextView enrollOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseCard = courseCard;
    this.courseTitle = courseTitle;
    this.courseLogoCard = courseLogoCard;
    this.courseLogo = courseLogo;
    this.courseLabel = courseLabel;
    this.courseSubHeading = courseSubHeading;
    this.enrollOver = enrollOver;
  }
}
